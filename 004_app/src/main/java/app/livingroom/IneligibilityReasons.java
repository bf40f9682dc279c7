package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Tells which feed stories the story surfaces (inline composer, highlight, story actions,
 * promotion) may work on. A story is ineligible when it is sponsored or carries an
 * ineligibility reason; its fields are read from its tree by the hash of the field's name.
 */
public final class IneligibilityReasons {
    private static final int SPONSORED_DATA_KEY = "sponsored_data".hashCode();
    private static final int INELIGIBLE_REASON_KEY = "boost_ineligible_reason".hashCode();
    private static final int TEXT_KEY = "text".hashCode();
    private static final int FEEDBACK_KEY = "feedback".hashCode();

    public final ScopeSnapshot scope;

    public IneligibilityReasons(InjectorLike injector) {
        this.scope = new ScopeSnapshot(6, injector);
    }

    public static IneligibilityReasons getInstance(InjectorLike injector) {
        return new IneligibilityReasons(injector);
    }

    /** The text of the reason the story can't be promoted, or null when it has none. */
    public static TextModel forStory(Object story) {
        final TreeJNI reason = TreeJNI.getTree(story, INELIGIBLE_REASON_KEY);
        if (reason == null || reason.getStringValue(TEXT_KEY) == null) {
            return null;
        }
        return () -> reason.getStringValue(TEXT_KEY);
    }

    private static Object storyOf(FeedProps props) {
        return props == null ? null : props.value;
    }

    private static boolean isStory(Object story) {
        return story instanceof FeedUnit && ((FeedUnit) story).getId() != null;
    }

    public boolean isIneligible(Object story) {
        return !isStory(story) || TreeJNI.hasField(story, SPONSORED_DATA_KEY) || forStory(story) != null;
    }

    public boolean isIneligible(FeedProps props) {
        return isIneligible(storyOf(props));
    }

    public static boolean isIneligible(StoryAttachmentHolder holder) {
        Object story = storyOf(holder);
        return !isStory(story) || TreeJNI.hasField(story, SPONSORED_DATA_KEY) || forStory(story) != null;
    }

    /** A story the viewer can give feedback on: a real story with its feedback. */
    public boolean isEligible(Object story) {
        return isStory(story) && TreeJNI.hasField(story, FEEDBACK_KEY);
    }

    public boolean isEligible(FeedProps props) {
        return isEligible(storyOf(props));
    }

    public boolean isEligibleStory(Object story) {
        return isEligible(story) && !isIneligible(story);
    }

    public static boolean isEligibleForStoryActions(FeedProps props) {
        Object story = storyOf(props);
        return isStory(story) && !TreeJNI.hasField(story, SPONSORED_DATA_KEY);
    }
}
