package com.braintreepayments.api.dropin;

/** Stand-in for the payment SDK (a billing service, not rebuilt here): the type its listeners take. */
public class DropInResult {
    /** Stand-in for the payment SDK (a billing service, not rebuilt here): a listener its app implements. */
    public interface DropInResultListener {
        void onError(Exception exception);

        void onResult(DropInResult result);
    }
}
