/*
 * Returns the product list it was given.
 */
package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's product-details result. */
public class h_2 {
    private final List<f_2> productDetails;

    h_2(List<f_2> productDetails) {
        this.productDetails = productDetails;
    }

    public List<f_2> a() {
        return productDetails;
    }
}
