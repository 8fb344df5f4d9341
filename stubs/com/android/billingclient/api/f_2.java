package com.android.billingclient.api;

/** Stand-in for a Play Billing product's details. */
public class f_2 {
    final String productId;
    final String productType;

    f_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
