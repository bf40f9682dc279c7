package app.livingroom;

import java.util.BitSet;

/** The check a sections props builder runs before it hands its props on. */
public final class SectionsHelper {
    private SectionsHelper() {
    }

    /** Passes when the first n bits of set are set; otherwise throws, naming each unset prop. */
    public static void checkRequiredProps(int n, BitSet set, String[] names) {
        PropsBase.checkRequiredProps(n, set, names);
    }
}
