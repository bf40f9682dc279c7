package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/** The units of a reaction list shown in its viewport, by id. */
public final class ReactionViewportCache {
    public final Set<String> visibleUnitIds = new HashSet<>();
}
