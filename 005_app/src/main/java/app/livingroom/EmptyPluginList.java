package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The plugin list of a player that gets no plugins of a kind.
 */
public final class EmptyPluginList {
    public static final ImmutableList EMPTY = ImmutableList.of();

    private EmptyPluginList() {
    }
}
