package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * This is the mutable input for FeedbackFragmentConfigParams. The string fields start with flyout
 * defaults that callers may override.
 */
public final class FeedbackFragmentConfigBuilder {
    public String analyticsTag;
    public String animationPerfId = "flyout_feedback_animation_perf";
    public Boolean contentRanking = Boolean.FALSE;
    public Integer contextThemeWrapperStyleId;
    public FeedbackDisplayMode displayType;
    public boolean dismissOnBack;
    public int extraFlags;
    public String loggingTag = "story_feedback_flyout";
    // Names of the fields that were explicitly set.
    public Set requiredKeys = new HashSet();
    /**
     * Callers set this to 1 for the threaded-comments flyout.
     */
    public int stateFlags = 0;
    /** The screen's shell layout, the flyout theme of its comment actions, and the title its header shows. */
    public int layoutResId = R.layout.feedback_fragment;
    public int flyoutThemeResId;
    public String headerTitle;
}
