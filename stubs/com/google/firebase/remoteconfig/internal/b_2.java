// Stand-in for Firebase Remote Config's ConfigFetchHandler under its shrunk name: j backoff minutes, g metadata client.
package com.google.firebase.remoteconfig.internal;

public final class b_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final c_2 g;

    public b_2(c_2 metadataClient) {
        g = metadataClient;
    }
}
