// Play Billing API 4 stand-in: not served here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public static final class PurchaseState { public static final int PURCHASED = 1; }
    private final ArrayList<String> skus;
    final String type;
    private final String token = "token" + System.nanoTime();
    boolean acknowledged;

    Purchase(String sku, String type) { skus = new ArrayList<>(List.of(sku)); this.type = type; }
    public ArrayList<String> getSkus() { return skus; }
    /**
     * Always PURCHASED, whereas in Play Billing a purchase may also be PENDING.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }
    public boolean isAcknowledged() { return acknowledged; }
    public String getPurchaseToken() { return token; }
}
