package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's purchase-flow settings: the products to buy. */
public class c_2 {
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The list is ignored; Play Billing keeps it for the flow.
         */
        public Builder b(List<b_2> productDetailsParams) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }

    /** One product to buy. */
    public static class b_2 {
        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            public Builder b(f_2 productDetails) {
                return this;
            }

            public b_2 a() {
                return new b_2();
            }
        }
    }
}
