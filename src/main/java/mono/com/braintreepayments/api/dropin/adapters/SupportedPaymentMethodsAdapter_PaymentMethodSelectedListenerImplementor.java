/*
 * Forwards a payment-method selection from the adapter's Java listener interface to a managed .NET
 * handler. The static block registers the class with the Mono Android runtime, together with the
 * one native method it binds, and the constructor links each instance to its managed counterpart.
 * The reference list is the peer bookkeeping the runtime uses to keep objects reachable.
 */
package mono.com.braintreepayments.api.dropin.adapters;

public class SupportedPaymentMethodsAdapter_PaymentMethodSelectedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.braintreepayments.api.dropin.adapters.SupportedPaymentMethodsAdapter.PaymentMethodSelectedListener
{
	public static final String __md_methods;
	static {
		// A single entry: the native name, its JNI signature taking a PaymentMethodType, the
		// handler getter, and the invoker type and assembly.
		__md_methods = 
			"n_onPaymentMethodSelected:(Lcom/braintreepayments/api/dropin/utils/PaymentMethodType;)V:GetOnPaymentMethodSelected_Lcom_braintreepayments_api_dropin_utils_PaymentMethodType_Handler:Com.Braintreepayments.Api.Dropin.Adapters.SupportedPaymentMethodsAdapter/IPaymentMethodSelectedListenerInvoker, Naxam.BraintreeDropIn.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Braintreepayments.Api.Dropin.Adapters.SupportedPaymentMethodsAdapter+IPaymentMethodSelectedListenerImplementor, Naxam.BraintreeDropIn.Droid", SupportedPaymentMethodsAdapter_PaymentMethodSelectedListenerImplementor.class, __md_methods);
	}


	public SupportedPaymentMethodsAdapter_PaymentMethodSelectedListenerImplementor ()
	{
		super ();
		// Activation with no arguments runs only when this exact class is instantiated, not a
		// subclass.
		if (getClass () == SupportedPaymentMethodsAdapter_PaymentMethodSelectedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Braintreepayments.Api.Dropin.Adapters.SupportedPaymentMethodsAdapter+IPaymentMethodSelectedListenerImplementor, Naxam.BraintreeDropIn.Droid", "", this, new java.lang.Object[] {  });
	}

	public void onPaymentMethodSelected (com.braintreepayments.api.dropin.utils.PaymentMethodType type)
	{
		// The selected type is handed over as is, including null.
		n_onPaymentMethodSelected (type);
	}

	private native void n_onPaymentMethodSelected (com.braintreepayments.api.dropin.utils.PaymentMethodType type);

	private java.util.ArrayList refList;
	/**
	 * The list is allocated lazily and keeps duplicates, because ArrayList does not filter them.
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
