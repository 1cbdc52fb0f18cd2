/*
 * Forwards the completion of a 3-D Secure lookup, as the request paired with the lookup result,
 * from Java to a managed handler. The static block registers the one two-argument native method,
 * and the constructor links each instance to its managed peer. The reference list holds objects
 * the runtime wants kept alive.
 */
package mono.com.braintreepayments.api.interfaces;

public class ThreeDSecureLookupListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.braintreepayments.api.interfaces.ThreeDSecureLookupListener
{
	public static final String __md_methods;
	static {
		// The JNI signature lists ThreeDSecureRequest and then ThreeDSecureLookup, and this order
		// must match the native declaration.
		__md_methods = 
			"n_onLookupComplete:(Lcom/braintreepayments/api/models/ThreeDSecureRequest;Lcom/braintreepayments/api/models/ThreeDSecureLookup;)V:GetOnLookupComplete_Lcom_braintreepayments_api_models_ThreeDSecureRequest_Lcom_braintreepayments_api_models_ThreeDSecureLookup_Handler:Com.Braintreepayments.Api.Interfaces.IThreeDSecureLookupListenerInvoker, Naxam.Braintree.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Braintreepayments.Api.Interfaces.IThreeDSecureLookupListenerImplementor, Naxam.Braintree.Droid", ThreeDSecureLookupListenerImplementor.class, __md_methods);
	}


	public ThreeDSecureLookupListenerImplementor ()
	{
		super ();
		// Activation runs only for direct instances of this class.
		if (getClass () == ThreeDSecureLookupListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Braintreepayments.Api.Interfaces.IThreeDSecureLookupListenerImplementor, Naxam.Braintree.Droid", "", this, new java.lang.Object[] {  });
	}

	public void onLookupComplete (com.braintreepayments.api.models.ThreeDSecureRequest request, com.braintreepayments.api.models.ThreeDSecureLookup lookup)
	{
		// Both arguments are passed through in the same order, with no checks.
		n_onLookupComplete (request, lookup);
	}

	private native void n_onLookupComplete (com.braintreepayments.api.models.ThreeDSecureRequest request, com.braintreepayments.api.models.ThreeDSecureLookup lookup);

	private java.util.ArrayList refList;
	/**
	 * Keeps each added object strongly referenced until clear is called.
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
