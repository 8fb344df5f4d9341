package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads load error handed to a failed load's callback. */
public class LoadAdError {
}
