// Play Billing API 4 stand-in: not served here.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult r, List<Purchase> purchases);
}
