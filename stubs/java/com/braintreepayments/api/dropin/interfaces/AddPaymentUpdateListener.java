package com.braintreepayments.api.dropin.interfaces;

import android.view.View;

/** Stand-in for the payment SDK (a billing service, not rebuilt here): a listener its app implements. */
public interface AddPaymentUpdateListener {
    void onBackRequested(View view);

    void onPaymentUpdated(View view);
}
