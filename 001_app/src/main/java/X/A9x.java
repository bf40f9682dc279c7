package X;

import java.util.ArrayList;

/** Makes the empty, growable lists that the photo-editing logging params collect into. */
public final class A9x {
    private A9x() {
    }

    public static <E> ArrayList<E> A00() {
        return new ArrayList<>();
    }

    public static <E> ArrayList<E> A02(int capacity) {
        return new ArrayList<>(capacity);
    }
}
