/*
 * Mutable copy of an InspirationPublishState: its audience, its publish-requested and publishing
 * flags, its shortcut flag, its two status strings and the post action it started from. Start
 * empty, or from an existing state through setState, then change fields or the origin.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.PendingStoryShortcutAudience;

public final class InspirationPublishStateBuilder {
    public PendingStoryShortcutAudience audience;
    public boolean isPublishRequested;
    public boolean isPublishing;
    public boolean isShortcut;
    public String publishPreProcessingStatus;
    public String status;
    public InspirationPostAction origin;

    public InspirationPublishStateBuilder() {
    }

    /**
     * Copying goes through setState, so a null source is rejected the same way both times.
     */
    public InspirationPublishStateBuilder(InspirationPublishState source) {
        setState(source);
    }

    /** Copies every value of the given publish state into this builder. */
    public final void setState(InspirationPublishState source) {
        ArgumentChecks.checkNotNull(source);
        this.audience = source.audience;
        this.isPublishRequested = source.isPublishRequested;
        this.isPublishing = source.isPublishing;
        this.isShortcut = source.isShortcut;
        this.publishPreProcessingStatus = source.publishPreProcessingStatus;
        this.status = source.status;
        this.origin = source.origin;
    }

    public final void setOrigin(InspirationPostAction origin) {
        this.origin = origin;
    }

    /**
     * Has the same effect as setOrigin: only the origin changes, and null is accepted.
     */
    public final void setLaunchState(InspirationPostAction origin) {
        setOrigin(origin);
    }
}
