package com.google.android.gms.wallet;

/** Stand-in for the payment SDK (a billing service, not rebuilt here): the type its listeners take. */
public class PaymentMethodTokenizationParameters {
}
