/*
 * Forwards completion of 3-D Secure lookup preparation, as the request and a client data string,
 * from Java to a managed handler. The static block registers the single native method with the
 * runtime, and the constructor pairs the instance with its managed peer. The reference list keeps
 * objects reachable for the runtime.
 */
package mono.com.braintreepayments.api.interfaces;

public class ThreeDSecurePrepareLookupListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.braintreepayments.api.interfaces.ThreeDSecurePrepareLookupListener
{
	public static final String __md_methods;
	static {
		// The signature takes a ThreeDSecureRequest and a java.lang.String and returns void.
		__md_methods = 
			"n_onPrepareLookupComplete:(Lcom/braintreepayments/api/models/ThreeDSecureRequest;Ljava/lang/String;)V:GetOnPrepareLookupComplete_Lcom_braintreepayments_api_models_ThreeDSecureRequest_Ljava_lang_String_Handler:Com.Braintreepayments.Api.Interfaces.IThreeDSecurePrepareLookupListenerInvoker, Naxam.Braintree.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Braintreepayments.Api.Interfaces.IThreeDSecurePrepareLookupListenerImplementor, Naxam.Braintree.Droid", ThreeDSecurePrepareLookupListenerImplementor.class, __md_methods);
	}


	public ThreeDSecurePrepareLookupListenerImplementor ()
	{
		super ();
		// Skipped for subclasses, so only direct instances are activated here.
		if (getClass () == ThreeDSecurePrepareLookupListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Braintreepayments.Api.Interfaces.IThreeDSecurePrepareLookupListenerImplementor, Naxam.Braintree.Droid", "", this, new java.lang.Object[] {  });
	}

	public void onPrepareLookupComplete (com.braintreepayments.api.models.ThreeDSecureRequest request, java.lang.String clientData)
	{
		// The client data string is passed as is, including null or empty.
		n_onPrepareLookupComplete (request, clientData);
	}

	private native void n_onPrepareLookupComplete (com.braintreepayments.api.models.ThreeDSecureRequest request, java.lang.String clientData);

	private java.util.ArrayList refList;
	/**
	 * The list is created on the first add and emptied, not discarded, on clear.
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
