// Play Billing API 4 stand-in: not served here.
package com.android.billingclient.api;

// It has no catalogue: the title is the product id; description, price and period are empty.
public class SkuDetails {
    private final String sku;
    final String type;

    SkuDetails(String sku, String type) { this.sku = sku; this.type = type; }
    public String getSku() { return sku; }
    public String getTitle() { return sku; }
    public String getDescription() { return ""; }
    public String getPrice() { return ""; }
    public String getSubscriptionPeriod() { return ""; }
    @Override
    public String toString() { return "SkuDetails: " + sku + " (" + type + ")"; }
}
