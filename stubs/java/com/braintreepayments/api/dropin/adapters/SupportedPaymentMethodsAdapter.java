package com.braintreepayments.api.dropin.adapters;

import com.braintreepayments.api.dropin.utils.PaymentMethodType;

/** Stand-in for the payment SDK (a billing service, not rebuilt here): the type its listeners take. */
public class SupportedPaymentMethodsAdapter {
    /** Stand-in for the payment SDK (a billing service, not rebuilt here): a listener its app implements. */
    public interface PaymentMethodSelectedListener {
        void onPaymentMethodSelected(PaymentMethodType type);
    }
}
