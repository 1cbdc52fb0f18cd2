/*
 * Passes the no-argument animation-finished callback from Java to a managed handler. The static
 * block registers the class and its one native method with the Mono Android runtime, and the
 * constructor pairs each instance with its managed peer. The reference list keeps objects
 * reachable for the runtime.
 */
package mono.com.braintreepayments.api.dropin.interfaces;

public class AnimationFinishedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.braintreepayments.api.dropin.interfaces.AnimationFinishedListener
{
	public static final String __md_methods;
	static {
		// The signature ()V marks a method with no parameters and a void return.
		__md_methods = 
			"n_onAnimationFinished:()V:GetOnAnimationFinishedHandler:Com.Braintreepayments.Api.Dropin.Interfaces.IAnimationFinishedListenerInvoker, Naxam.BraintreeDropIn.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Braintreepayments.Api.Dropin.Interfaces.IAnimationFinishedListenerImplementor, Naxam.BraintreeDropIn.Droid", AnimationFinishedListenerImplementor.class, __md_methods);
	}


	public AnimationFinishedListenerImplementor ()
	{
		super ();
		// Activation is skipped for subclasses.
		if (getClass () == AnimationFinishedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Braintreepayments.Api.Dropin.Interfaces.IAnimationFinishedListenerImplementor, Naxam.BraintreeDropIn.Droid", "", this, new java.lang.Object[] {  });
	}

	public void onAnimationFinished ()
	{
		n_onAnimationFinished ();
	}

	private native void n_onAnimationFinished ();

	private java.util.ArrayList refList;
	/**
	 * Lazily creates the list, then appends the object so it stays strongly referenced.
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
