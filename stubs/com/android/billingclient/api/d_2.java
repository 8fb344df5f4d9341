package com.android.billingclient.api;

/** Stand-in for a Play Billing result: response code (0 = OK, 1 = user canceled) and message. */
public class d_2 {
    private final int responseCode;
    private final String debugMessage;

    d_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int c() {
        return responseCode;
    }

    public String a() {
        return debugMessage;
    }
}
