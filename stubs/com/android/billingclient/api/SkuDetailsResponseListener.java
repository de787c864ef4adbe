// Play Billing API 4 stand-in: not served here.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult r, List<SkuDetails> details);
}
