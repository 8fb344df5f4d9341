package p1;

/** Stand-in for Play Billing's owned-purchases listener. */
public interface e_2 {
    void a(com.android.billingclient.api.d_2 result, java.util.List<com.android.billingclient.api.Purchase> purchases);
}
