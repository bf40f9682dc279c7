package app.livingroom;

import X.Gm4;
import X._0o2;

public final class InlineCommentComposerState extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedTracker logContext;

    /**
     * Ignores every update; logContext is assigned directly by the component.
     */
    public void applyStateUpdate(_0o2 stateUpdate) {
    }
}
