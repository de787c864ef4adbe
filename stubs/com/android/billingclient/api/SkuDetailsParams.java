// Play Billing API 4 stand-in: not served here.
package com.android.billingclient.api;

import java.util.List;

/**
 * Unlike Play Billing, build() accepts an unset type or SKU list.
 */
public class SkuDetailsParams {
    List<String> skus;
    String type;

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final SkuDetailsParams p = new SkuDetailsParams();

        public Builder setSkusList(List<String> s) { p.skus = s; return this; }
        public Builder setType(String t) { p.type = t; return this; }
        public SkuDetailsParams build() { return p; }
    }
}
