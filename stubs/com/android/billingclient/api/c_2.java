// Stand-in for Play Billing's BillingResult under its shrunk name: a is the response code.
package com.android.billingclient.api;

public final class c_2 {
    public final int a;

    public c_2(int responseCode) {
        a = responseCode;
    }
}
