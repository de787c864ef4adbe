// Play Billing API 4 stand-in, not served here: no store behind it, it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode { public static final int OK = 0, USER_CANCELED = 1; }
    public static final class SkuType { public static final String INAPP = "inapp", SUBS = "subs"; }
    // Test code alone changes these: a paid store, the answer to startConnection, what was bought.
    public static boolean PAID = false;
    public static int SETUP = BillingResponseCode.OK;
    public static final List<Purchase> BOUGHT = new ArrayList<>();
    private PurchasesUpdatedListener listener;
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK);

    public static BillingClient newBuilder(Context c) { return new BillingClient(); }
    public BillingClient enablePendingPurchases() { return this; }
    public BillingClient setListener(PurchasesUpdatedListener l) { listener = l; return this; }
    public BillingClient build() { return this; }

    /**
     * Calls back at once on the caller's thread with SETUP, whereas Play Billing connects to the
     * store service asynchronously.
     */
    public void startConnection(BillingClientStateListener l) { l.onBillingSetupFinished(new BillingResult(SETUP)); }

    public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) {
        List<SkuDetails> list = new ArrayList<>();
        for (String s : p.skus) list.add(new SkuDetails(s, p.type));
        l.onSkuDetailsResponse(OK, list);
    }
    /**
     * Shows no purchase screen and returns nothing, unlike Play Billing's BillingResult; the
     * listener is called at once.
     */
    public void launchBillingFlow(Activity a, BillingFlowParams p) {
        if (!PAID) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            return;
        }
        Purchase b = new Purchase(p.sku.getSku(), p.sku.type);
        BOUGHT.add(b);
        listener.onPurchasesUpdated(OK, List.of(b));
    }
    public void queryPurchasesAsync(String type, PurchasesResponseListener l) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase b : BOUGHT) if (b.type.equals(type)) list.add(b);
        l.onQueryPurchasesResponse(OK, list);
    }
    public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
        for (Purchase b : BOUGHT) if (b.getPurchaseToken().equals(p.token)) b.acknowledged = true;
        l.onAcknowledgePurchaseResponse(OK);
    }
}
