/*
 * Network callback whose Java side only registers with the Mono runtime and creates its managed
 * peer; it declares no NetworkCallback overrides, so Java-side callback calls reach the base class
 * methods.
 */
package valvirel;

public class ConnectivityServiceAndroid
	extends android.net.ConnectivityManager.NetworkCallback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.PlatformSpecific.Services.ConnectivityServiceAndroid, BarcodeApp", ConnectivityServiceAndroid.class, __md_methods);
	}


	public ConnectivityServiceAndroid ()
	{
		super ();
		if (getClass () == ConnectivityServiceAndroid.class)
			mono.android.TypeManager.Activate ("BarcodeApp.PlatformSpecific.Services.ConnectivityServiceAndroid, BarcodeApp", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list without dropping it; calling it before any add does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
