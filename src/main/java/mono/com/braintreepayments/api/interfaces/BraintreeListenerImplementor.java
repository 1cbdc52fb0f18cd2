/*
 * Registers a managed peer for the base Braintree listener type, with an empty method table
 * because no callbacks are bridged. Instances only take part in activation and reference
 * bookkeeping.
 */
package mono.com.braintreepayments.api.interfaces;

public class BraintreeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.braintreepayments.api.interfaces.BraintreeListener
{
	public static final String __md_methods;
	static {
		// The empty string registers no native methods.
		__md_methods = 
			"";
		mono.android.Runtime.register ("Com.Braintreepayments.Api.Interfaces.IBraintreeListenerImplementor, Naxam.Braintree.Droid", BraintreeListenerImplementor.class, __md_methods);
	}


	public BraintreeListenerImplementor ()
	{
		super ();
		// Direct instances get a managed peer with no constructor arguments.
		if (getClass () == BraintreeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Braintreepayments.Api.Interfaces.IBraintreeListenerImplementor, Naxam.Braintree.Droid", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	/**
	 * Holds objects strongly until cleared, and the list is created on the first add.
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
