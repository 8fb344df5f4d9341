package p1;

/** Stand-in for Play Billing's acknowledge listener. */
public interface b_2 {
    void a(com.android.billingclient.api.d_2 result);
}
