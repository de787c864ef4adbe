// Play Billing API 4 stand-in: not served here.
package com.android.billingclient.api;

public class BillingFlowParams {
    SkuDetails sku;

    /**
     * No separate Builder class, unlike Play Billing.
     */
    public static BillingFlowParams newBuilder() { return new BillingFlowParams(); }
    public BillingFlowParams setSkuDetails(SkuDetails s) { sku = s; return this; }
    public BillingFlowParams build() { return this; }
}
