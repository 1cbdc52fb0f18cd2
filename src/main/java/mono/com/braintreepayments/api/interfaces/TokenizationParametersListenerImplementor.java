/*
 * Relays a tokenization-parameters result from Java to a managed handler. The result is a Google
 * Pay wallet PaymentMethodTokenizationParameters object together with a raw Collection. The static
 * block registers the single native method, and the constructor pairs each instance with its
 * managed peer. The reference list keeps objects reachable for the runtime.
 */
package mono.com.braintreepayments.api.interfaces;

public class TokenizationParametersListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.braintreepayments.api.interfaces.TokenizationParametersListener
{
	public static final String __md_methods;
	static {
		// The second parameter is a raw java.util.Collection, so its element type does not appear
		// in the signature.
		__md_methods = 
			"n_onResult:(Lcom/google/android/gms/wallet/PaymentMethodTokenizationParameters;Ljava/util/Collection;)V:GetOnResult_Lcom_google_android_gms_wallet_PaymentMethodTokenizationParameters_Ljava_util_Collection_Handler:Com.Braintreepayments.Api.Interfaces.ITokenizationParametersListenerInvoker, Naxam.Braintree.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Braintreepayments.Api.Interfaces.ITokenizationParametersListenerImplementor, Naxam.Braintree.Droid", TokenizationParametersListenerImplementor.class, __md_methods);
	}


	public TokenizationParametersListenerImplementor ()
	{
		super ();
		// Only a direct instance of this class is activated.
		if (getClass () == TokenizationParametersListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Braintreepayments.Api.Interfaces.ITokenizationParametersListenerImplementor, Naxam.Braintree.Droid", "", this, new java.lang.Object[] {  });
	}

	public void onResult (com.google.android.gms.wallet.PaymentMethodTokenizationParameters parameters, java.util.Collection collection)
	{
		// Both values are forwarded unchanged, in declaration order.
		n_onResult (parameters, collection);
	}

	private native void n_onResult (com.google.android.gms.wallet.PaymentMethodTokenizationParameters parameters, java.util.Collection collection);

	private java.util.ArrayList refList;
	/**
	 * Appends the object to a lazily created list so it stays strongly referenced.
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
