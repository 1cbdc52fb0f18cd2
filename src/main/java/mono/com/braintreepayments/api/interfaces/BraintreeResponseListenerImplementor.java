/*
 * Relays a generic response callback from Java to a managed handler. Registration in the static
 * block binds the single native method, and the constructor pairs the instance with its managed
 * peer. The reference list keeps objects reachable for the runtime.
 */
package mono.com.braintreepayments.api.interfaces;

public class BraintreeResponseListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.braintreepayments.api.interfaces.BraintreeResponseListener
{
	public static final String __md_methods;
	static {
		// The parameter is typed as java.lang.Object, so any response value crosses unchanged.
		__md_methods = 
			"n_onResponse:(Ljava/lang/Object;)V:GetOnResponse_Ljava_lang_Object_Handler:Com.Braintreepayments.Api.Interfaces.IBraintreeResponseListenerInvoker, Naxam.Braintree.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Braintreepayments.Api.Interfaces.IBraintreeResponseListenerImplementor, Naxam.Braintree.Droid", BraintreeResponseListenerImplementor.class, __md_methods);
	}


	public BraintreeResponseListenerImplementor ()
	{
		super ();
		// Skipped when a subclass is constructed.
		if (getClass () == BraintreeResponseListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Braintreepayments.Api.Interfaces.IBraintreeResponseListenerImplementor, Naxam.Braintree.Droid", "", this, new java.lang.Object[] {  });
	}

	public void onResponse (java.lang.Object response)
	{
		// The response is not checked or converted before it is forwarded.
		n_onResponse (response);
	}

	private native void n_onResponse (java.lang.Object response);

	private java.util.ArrayList refList;
	/**
	 * Adds the object to a lazily created list, so it stays reachable.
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
