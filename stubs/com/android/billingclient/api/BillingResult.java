// Play Billing API 4 stand-in: not served here.
package com.android.billingclient.api;

public class BillingResult {
    private final int code;

    BillingResult(int code) { this.code = code; }
    /**
     * There is no debug message, unlike Play Billing.
     */
    public int getResponseCode() { return code; }
}
