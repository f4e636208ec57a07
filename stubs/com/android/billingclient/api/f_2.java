// Stand-in for Play Billing's BillingResults constants under their shrunk names: a OK, j disconnected, g empty token, b API below v9, c billing unavailable, h timeout, i not owned.
package com.android.billingclient.api;

public final class f_2 {
    public static final c_2 a = new c_2(0);
    public static final c_2 j = new c_2(-1);
    public static final c_2 g = new c_2(5);
    public static final c_2 b = new c_2(-2);
    public static final c_2 c = new c_2(3);
    public static final c_2 h = new c_2(-3);
    public static final c_2 i = new c_2(8);
}
