/*
 * Wraps the nested managed type IntroActivity+IntroActivityFragment_2 as an androidx Fragment.
 * When the fragment manager calls onCreateView, this class hands the inflater, container and saved
 * state to native code and returns its View. The constructors create the managed peer, and the
 * reference list keeps Java objects alive for it.
 */
package evmero;

public class IntroActivity_IntroActivityFragment_2
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The signature lists the three parameters in order, LayoutInflater, ViewGroup and Bundle,
		// then the View return type; it must match n_onCreateView exactly for the binding to
		// succeed.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.IntroActivity+IntroActivityFragment_2, BarcodeApp", IntroActivity_IntroActivityFragment_2.class, __md_methods);
	}


	public IntroActivity_IntroActivityFragment_2 ()
	{
		super ();
		// Skipped for subclasses, so the peer is created once, by the most derived type.
		if (getClass () == IntroActivity_IntroActivityFragment_2.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.IntroActivity+IntroActivityFragment_2, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public IntroActivity_IntroActivityFragment_2 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == IntroActivity_IntroActivityFragment_2.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.IntroActivity+IntroActivityFragment_2, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
