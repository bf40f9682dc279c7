package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * The plugin set a plugin selector factory hands its selectors until it is given one of its own:
 * no plugins.
 */
public final class DefaultActionParamsHelper {
    public static final ImmutableSet INSTANCE = ImmutableSet.of();

    private DefaultActionParamsHelper() {
    }
}
