// Stand-in for Play Billing's ProductDetails under its shrunk name.
package com.android.billingclient.api;

public final class d_2 {
    public final String productId;

    public d_2(String productId) {
        this.productId = productId;
    }
}
