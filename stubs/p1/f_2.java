package p1;

/** Stand-in for Play Billing's purchase-updates listener. */
public interface f_2 {
    void e(com.android.billingclient.api.d_2 result, java.util.List<com.android.billingclient.api.Purchase> purchases);
}
