package p1;

/** Stand-in for Play Billing's owned-purchases query: the product type asked for. */
public class g_2 {
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Product type ignored, unlike Play Billing.
         */
        public Builder b(String productType) {
            return this;
        }

        public g_2 a() {
            return new g_2();
        }
    }
}
