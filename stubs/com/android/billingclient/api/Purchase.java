/*
 * Holds these values as given, where Play Billing parses them from the purchase's JSON.
 */
package com.android.billingclient.api;

import java.util.List;

/** Stand-in for a Play Billing purchase: its products, state (1 = purchased) and token. */
public class Purchase {
    private final List<String> products;
    private final int purchaseState;
    private final String purchaseToken;
    boolean acknowledged;

    public Purchase(List<String> products, int purchaseState, String purchaseToken) {
        this.products = products;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public List<String> b() {
        return products;
    }

    public int c() {
        return purchaseState;
    }

    public String d() {
        return purchaseToken;
    }

    public boolean f() {
        return acknowledged;
    }
}
