/*
 * Java peer of a managed control built on FrameLayout: its static block registers it with the
 * mono.android runtime. Each of its four constructors first builds the Android view through super,
 * then, for this exact class only, has TypeManager create the managed object with the same
 * arguments.
 */
package crc64013333c7555e530a;

public class MvxGenericControl_2
	extends android.widget.FrameLayout
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Base.MvxGenericControl`2, BarcodeApp", MvxGenericControl_2.class, __md_methods);
	}


	public MvxGenericControl_2 (android.content.Context p0)
	{
		super (p0);
		if (getClass () == MvxGenericControl_2.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Base.MvxGenericControl`2, BarcodeApp", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}


	public MvxGenericControl_2 (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		// The signature lists the managed type of each argument, separated by colons, in the order
		// of the Object[] that follows.
		if (getClass () == MvxGenericControl_2.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Base.MvxGenericControl`2, BarcodeApp", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}


	public MvxGenericControl_2 (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		// Same pattern with a third entry, System.Int32, for the default style attribute p2.
		if (getClass () == MvxGenericControl_2.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Base.MvxGenericControl`2, BarcodeApp", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}


	public MvxGenericControl_2 (android.content.Context p0, android.util.AttributeSet p1, int p2, int p3)
	{
		super (p0, p1, p2, p3);
		// Four entries, the last two System.Int32 for p2 and p3, matching FrameLayout's style
		// attribute and style resource arguments.
		if (getClass () == MvxGenericControl_2.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Base.MvxGenericControl`2, BarcodeApp", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}

	private java.util.ArrayList refList;
	/**
	 * Holds obj in a list made on first use, keeping it reachable from this view.
	 */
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
