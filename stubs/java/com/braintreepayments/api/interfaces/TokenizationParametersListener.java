package com.braintreepayments.api.interfaces;

import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;

import java.util.Collection;

/** Stand-in for the payment SDK (a billing service, not rebuilt here): a listener its app implements. */
public interface TokenizationParametersListener {
    void onResult(PaymentMethodTokenizationParameters parameters, Collection collection);
}
