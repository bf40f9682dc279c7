package app.livingroom;

import com.google.common.base.Optional;

/** Checks on Guava optionals that may themselves be null. */
public final class OptionalUtil {
    /** True for a null optional and for an absent one. */
    public static boolean isAbsent(Optional optional) {
        return optional == null || !optional.isPresent();
    }
}
