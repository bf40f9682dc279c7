package app.livingroom;

import com.google.common.base.Joiner;

import java.util.List;

/** Joins the names of a group thread's members into one line, in their order, skipping missing names. */
public final class NameJoiner {
    private static final Joiner JOINER = Joiner.on(", ").skipNulls();
    private static volatile NameJoiner sInstance;

    public static NameJoiner getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (NameJoiner.class) {
                if (sInstance == null) {
                    sInstance = new NameJoiner();
                }
            }
        }
        return sInstance;
    }

    public final String join(List names) {
        return JOINER.join(names);
    }
}
