package x2;

import java.util.Map;

/** Stand-in for the Mobile Ads start-up status: adapter name to its status. */
public interface b_2 {
    Map<String, a_2> a();
}
