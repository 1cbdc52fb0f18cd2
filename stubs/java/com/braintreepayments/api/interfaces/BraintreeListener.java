package com.braintreepayments.api.interfaces;

/** Stand-in for the payment SDK (a billing service, not rebuilt here): a listener its app implements. */
public interface BraintreeListener {
}
