package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The reactions' icons, keyed by reaction: plain icons, icons laid on their round background, and
 * icons whose callers copy them before use.
 */
public final class ReactionIconCache {
    public static final Map<FeedbackReaction, ValidatedDrawable> icons = new ConcurrentHashMap<>();
    public static final Map<FeedbackReaction, ValidatedDrawable> layeredIcons = new ConcurrentHashMap<>();
    public static final Map<FeedbackReaction, ValidatedDrawable> iconsFromCache = new ConcurrentHashMap<>();
}
