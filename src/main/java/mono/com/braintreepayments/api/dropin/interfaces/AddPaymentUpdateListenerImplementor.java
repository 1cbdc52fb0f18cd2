/*
 * Relays the add-payment update listener's two view callbacks, back-requested and payment-updated,
 * from Java to a managed implementation. Registration in the static block binds both native
 * methods by their JNI signatures. The constructor activates the managed peer, and the reference
 * list lets the runtime keep objects alive through this instance.
 */
package mono.com.braintreepayments.api.dropin.interfaces;

public class AddPaymentUpdateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.braintreepayments.api.dropin.interfaces.AddPaymentUpdateListener
{
	public static final String __md_methods;
	static {
		// Both entries take an android.view.View and return void, and both resolve through the
		// same invoker type.
		__md_methods = 
			"n_onBackRequested:(Landroid/view/View;)V:GetOnBackRequested_Landroid_view_View_Handler:Com.Braintreepayments.Api.Dropin.Interfaces.IAddPaymentUpdateListenerInvoker, Naxam.BraintreeDropIn.Droid\n" +
			"n_onPaymentUpdated:(Landroid/view/View;)V:GetOnPaymentUpdated_Landroid_view_View_Handler:Com.Braintreepayments.Api.Dropin.Interfaces.IAddPaymentUpdateListenerInvoker, Naxam.BraintreeDropIn.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Braintreepayments.Api.Dropin.Interfaces.IAddPaymentUpdateListenerImplementor, Naxam.BraintreeDropIn.Droid", AddPaymentUpdateListenerImplementor.class, __md_methods);
	}


	public AddPaymentUpdateListenerImplementor ()
	{
		super ();
		// Only a direct instance of this class triggers activation, and it passes an empty
		// signature and no arguments.
		if (getClass () == AddPaymentUpdateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Braintreepayments.Api.Dropin.Interfaces.IAddPaymentUpdateListenerImplementor, Naxam.BraintreeDropIn.Droid", "", this, new java.lang.Object[] {  });
	}

	public void onBackRequested (android.view.View view)
	{
		// The View is forwarded untouched, so any null checks belong to the managed handler.
		n_onBackRequested (view);
	}

	private native void n_onBackRequested (android.view.View view);


	public void onPaymentUpdated (android.view.View view)
	{
		n_onPaymentUpdated (view);
	}

	private native void n_onPaymentUpdated (android.view.View view);

	private java.util.ArrayList refList;
	/**
	 * Objects added here stay reachable until monodroidClearReferences empties the list.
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
