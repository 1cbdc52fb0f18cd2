/*
 * Bridges the drop-in result listener from Java to a managed .NET type through the Mono Android
 * runtime. The static block registers this class and its method table with the runtime, and the
 * constructor pairs each new instance with a managed peer. Each callback passes its arguments
 * unchanged to a native method that the runtime binds to a managed handler.
 */
package mono.com.braintreepayments.api.dropin;

public class DropInResult_DropInResultListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.braintreepayments.api.dropin.DropInResult.DropInResultListener
{
	public static final String __md_methods;
	static {
		// Each newline-terminated entry gives a native method name, its JNI signature, a handler
		// getter, and the managed invoker type with its assembly. The final empty string adds
		// nothing.
		__md_methods = 
			"n_onError:(Ljava/lang/Exception;)V:GetOnError_Ljava_lang_Exception_Handler:Com.Braintreepayments.Api.Dropin.DropInResult/IDropInResultListenerInvoker, Naxam.BraintreeDropIn.Droid\n" +
			"n_onResult:(Lcom/braintreepayments/api/dropin/DropInResult;)V:GetOnResult_Lcom_braintreepayments_api_dropin_DropInResult_Handler:Com.Braintreepayments.Api.Dropin.DropInResult/IDropInResultListenerInvoker, Naxam.BraintreeDropIn.Droid\n" +
			"";
		mono.android.Runtime.register ("Com.Braintreepayments.Api.Dropin.DropInResult+IDropInResultListenerImplementor, Naxam.BraintreeDropIn.Droid", DropInResult_DropInResultListenerImplementor.class, __md_methods);
	}


	public DropInResult_DropInResultListenerImplementor ()
	{
		super ();
		// The exact-class check skips activation when a subclass is being constructed.
		if (getClass () == DropInResult_DropInResultListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Braintreepayments.Api.Dropin.DropInResult+IDropInResultListenerImplementor, Naxam.BraintreeDropIn.Droid", "", this, new java.lang.Object[] {  });
	}

	public void onError (java.lang.Exception exception)
	{
		n_onError (exception);
	}

	private native void n_onError (java.lang.Exception exception);


	public void onResult (com.braintreepayments.api.dropin.DropInResult result)
	{
		n_onResult (result);
	}

	private native void n_onResult (com.braintreepayments.api.dropin.DropInResult result);

	/**
	 * Created on first add, so an instance that never receives a reference holds no list.
	 */
	private java.util.ArrayList refList;
	/**
	 * Keeps each added object strongly reachable from this instance until the list is cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing before any add does nothing, and the list itself is kept for later adds.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
