/*
 * Java-side peer that ties a managed Mono view type to Android. On class load the static block
 * registers the class with the Mono runtime under its managed type name. Each constructor first
 * runs the matching MvxGenericControl_2 constructor and then asks TypeManager to activate the
 * managed object, passing a signature string that lists the argument types. monodroidAddReference
 * and monodroidClearReferences keep or drop Java objects in a list that lives as long as this
 * view.
 */
package Barcode;

public class AccountControl
	extends
		crc64013333c7555e530a.MvxGenericControl_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("BarcodeApp.Views.Account.AccountControl, BarcodeApp", AccountControl.class, AccountControl.__md_methods);
	}


	public AccountControl (android.content.Context p0)
	{
		super (p0);
		// Activation runs only when the object is exactly this class, so a subclass instance is
		// not activated here under this type's name.
		if (getClass () == AccountControl.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Account.AccountControl, BarcodeApp", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}


	public AccountControl (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == AccountControl.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Account.AccountControl, BarcodeApp", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}


	public AccountControl (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == AccountControl.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Account.AccountControl, BarcodeApp", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}


	public AccountControl (android.content.Context p0, android.util.AttributeSet p1, int p2, int p3)
	{
		super (p0, p1, p2, p3);
		if (getClass () == AccountControl.class)
			mono.android.TypeManager.Activate ("BarcodeApp.Views.Account.AccountControl, BarcodeApp", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}

	/**
	 * Starts null and is created on the first monodroidAddReference. Every object added stays
	 * strongly referenced until monodroidClearReferences runs.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The null check covers a view that never had a reference added. Clearing keeps the empty
		// list for later adds.
		if (refList != null)
			refList.clear ();
	}
}
