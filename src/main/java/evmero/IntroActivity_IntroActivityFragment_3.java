/*
 * Wraps the nested managed type IntroActivity+IntroActivityFragment_3 as an androidx Fragment with
 * two forwarded callbacks. Android first calls onCreateView to get the View from native code. It
 * then calls onViewCreated with that same View and the saved state, so native setup of the view
 * can rely on the view existing. The constructors activate the managed peer, and the reference
 * list keeps Java objects reachable.
 */
package evmero;

public class IntroActivity_IntroActivityFragment_3
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Two entries, one per native method, each ending in a newline; adding an override means
		// adding both a native method and an entry here.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.IntroActivity+IntroActivityFragment_3, BarcodeApp", IntroActivity_IntroActivityFragment_3.class, __md_methods);
	}


	public IntroActivity_IntroActivityFragment_3 ()
	{
		super ();
		if (getClass () == IntroActivity_IntroActivityFragment_3.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.IntroActivity+IntroActivityFragment_3, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public IntroActivity_IntroActivityFragment_3 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == IntroActivity_IntroActivityFragment_3.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.IntroActivity+IntroActivityFragment_3, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);


	@Override
	public void onViewCreated (android.view.View view, android.os.Bundle savedInstanceState)
	{
		// savedInstanceState is null on a first creation and holds the saved state when the
		// fragment is recreated.
		n_onViewCreated (view, savedInstanceState);
	}

	private native void n_onViewCreated (android.view.View view, android.os.Bundle savedInstanceState);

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
