package com.braintreepayments.api.dropin.utils;

/** Stand-in for the payment SDK (a billing service, not rebuilt here): the type its listeners take. */
public class PaymentMethodType {
}
