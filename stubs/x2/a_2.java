package x2;

/** Stand-in for one ad adapter's start-up status (description, latency). */
public interface a_2 {
    String a();

    int b();
}
