/*
 * Wraps a Guava ImmutableList builder so places can be added by chained add calls and then frozen
 * with build.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Collects places into an immutable list. */
public final class PlaceListBuilder {
    private final ImmutableList.Builder<CheckinPlace> builder = ImmutableList.builder();

    public PlaceListBuilder add(CheckinPlace place) {
        // Guava's builder rejects null elements, so a null place throws here rather than at build.
        builder.add(place);
        return this;
    }

    public ImmutableList<CheckinPlace> build() {
        return builder.build();
    }
}
