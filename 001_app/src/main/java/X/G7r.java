package X;

import com.google.common.collect.ImmutableList;

/** The shared empty list that code starts fields and results from, under its short name. */
public final class G7r {
    public static final ImmutableList A01 = ImmutableList.of();

    private G7r() {
    }
}
