package com.google.android.gms.ads.initialization;

/** Stand-in for one ad adapter's start-up status (description, latency). */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
