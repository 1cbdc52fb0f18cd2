/*
 * Application class that, on construction, hands itself to MonoPackageManager as the context, and
 * whose onCreate is passed to managed code through a native method.
 */
package jalnorio;

import mono.MonoPackageManager;

public class MainApplication
	extends crc6466d8e86b1ec8bfa8.MvxAndroidApplication_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Binds n_onCreate, with signature ()V, to its managed handler.
		__md_methods = 
			"n_onCreate:()V:GetOnCreateHandler\n" +
			"";
	}


	public MainApplication ()
	{
		super ();
		MonoPackageManager.setContext (this);
	}


	public void onCreate ()
	{
		n_onCreate ();
	}

	private native void n_onCreate ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
