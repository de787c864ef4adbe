// Play Billing API 4 stand-in: not served here.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    String token;

    /**
     * No separate Builder class, unlike Play Billing.
     */
    public static AcknowledgePurchaseParams newBuilder() { return new AcknowledgePurchaseParams(); }
    public AcknowledgePurchaseParams setPurchaseToken(String t) { token = t; return this; }
    public AcknowledgePurchaseParams build() { return this; }
}
