package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Collects the keyframes of a GuidedTourParams, which refuses a null list.
 */
public final class GuidedTourBuilder {
    public ImmutableList keyframes;
}
