/*
 * Pairs a string pool with an index and looks the string up only when string() is called.
 */
package org.robolectric.res.android;

/**
 * Test-only copy of Robolectric's StringPoolRef (same package and API). Robolectric reads resource
 * type ids as signed bytes, so the app's types at 0x80 and above arrive here as a negative index;
 * this copy takes the index's low byte for those.
 */
class StringPoolRef {
    private final ResStringPool mPool;
    private final int mIndex;

    StringPoolRef(ResStringPool pool, int index) {
        mPool = pool;
        // For example, type 0x80 arrives as -128, and -128 & 0xff gives 128; indices of zero or
        // above pass unchanged.
        mIndex = index < 0 ? index & 0xff : index;
    }

    final String string() {
        return mPool.stringAt(mIndex);
    }
}
