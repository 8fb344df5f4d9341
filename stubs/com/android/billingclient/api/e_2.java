/*
 * Carries no settings, and its builder records nothing.
 */
package com.android.billingclient.api;

/** Stand-in for Play Billing's pending-purchases settings. */
public class e_2 {
    public static Builder c() {
        return new Builder();
    }

    public static class Builder {
        public Builder b() {
            return this;
        }

        public e_2 a() {
            return new e_2();
        }
    }
}
