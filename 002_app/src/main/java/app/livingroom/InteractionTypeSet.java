package app.livingroom;

import java.util.LinkedHashSet;

/** The kinds of interaction (like, comment, share, ...) the viewer had with a surface's units, in the order they happened. */
public final class InteractionTypeSet extends LinkedHashSet<String> {
}
