/*
 * Connects an ActivityBase_1 subclass to the managed type BarcodeApp.Views.ExitGateActivity and
 * overrides only onBackPressed. That method hands each press to native code without calling super
 * in Java.
 */
package evmero;

public class ExitGateActivity
	extends crc64013333c7555e530a.ActivityBase_1
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.ExitGateActivity, BarcodeApp", ExitGateActivity.class, __md_methods);
	}


	public ExitGateActivity ()
	{
		super ();
		if (getClass () == ExitGateActivity.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.ExitGateActivity, BarcodeApp", "", this, new java.lang.Object[] {  });
	}


	public ExitGateActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ExitGateActivity.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.ExitGateActivity, BarcodeApp", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();

	/**
	 * Holds objects the managed peer needs kept alive on the Java side; each add appends, so
	 * duplicates stay until monodroidClearReferences runs.
	 */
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
