package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.ThreeDSecureLookup;
import com.braintreepayments.api.models.ThreeDSecureRequest;

/** Stand-in for the payment SDK (a billing service, not rebuilt here): a listener its app implements. */
public interface ThreeDSecureLookupListener {
    void onLookupComplete(ThreeDSecureRequest request, ThreeDSecureLookup lookup);
}
