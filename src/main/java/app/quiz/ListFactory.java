/*
 * Wraps one non-null object in an unmodifiable one-element list.
 */
package app.quiz;

import java.util.List;

public final class ListFactory {
    public static List singletonList(Object obj) {
        return UnmodifiableLists.unmodifiableListOf(new Object[]{obj});
    }
}
