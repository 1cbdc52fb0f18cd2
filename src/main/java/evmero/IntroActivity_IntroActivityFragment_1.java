/*
 * Backs the nested managed type IntroActivity+IntroActivityFragment_1 with an androidx Fragment.
 * Its onCreateView returns whatever View native code builds from the inflater, container and saved
 * state. The static block runs when the class is initialized, before any instance exists, binding
 * n_onCreateView to the GetOnCreateView handler so the first call has a target.
 */
package evmero;

public class IntroActivity_IntroActivityFragment_1
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		// The + in the managed name marks a nested type, while the Java class name flattens it
		// with an underscore.
		mono.android.Runtime.register ("BarcodeApp.Views.IntroActivity+IntroActivityFragment_1, BarcodeApp", IntroActivity_IntroActivityFragment_1.class, __md_methods);
	}


	public IntroActivity_IntroActivityFragment_1 ()
	{
		super ();
		if (getClass () == IntroActivity_IntroActivityFragment_1.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.IntroActivity+IntroActivityFragment_1, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public IntroActivity_IntroActivityFragment_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == IntroActivity_IntroActivityFragment_1.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.IntroActivity+IntroActivityFragment_1, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		// The View is passed back unchanged; a null result would mean the fragment has no UI,
		// which Fragment allows.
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
