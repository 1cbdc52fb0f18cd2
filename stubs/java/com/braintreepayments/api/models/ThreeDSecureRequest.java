package com.braintreepayments.api.models;

/** Stand-in for the payment SDK (a billing service, not rebuilt here): the type its listeners take. */
public class ThreeDSecureRequest {
}
