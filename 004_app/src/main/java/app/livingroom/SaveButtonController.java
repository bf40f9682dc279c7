package app.livingroom;

import android.view.View;

/**
 * The state of a save toggle on a story: whether it is enabled and saved, the story it saves and
 * the surface it saves from, and what carries out, reports and logs a save. SaveToggleClickListener
 * flips it on a tap; the delegate hears every tap after that.
 */
public class SaveButtonController {
    public final StoryAttachmentHolder holder;
    public final String storyId;
    /** The surface the save is made from, passed on with the saved item. */
    public final String collectionId;
    public final String tag;
    public final SaveActionCoordinator saveActionExecutor;
    public final ErrorReporter7 logger;
    public final SaveTapLogger analytics;
    public View.OnClickListener delegate;
    private boolean enabled = true;
    private boolean saved;

    public SaveButtonController(StoryAttachmentHolder holder, String storyId, String collectionId, String tag,
            SaveActionCoordinator saveActionExecutor, ErrorReporter7 logger, SaveTapLogger analytics, boolean saved) {
        this.holder = holder;
        this.storyId = storyId;
        this.collectionId = collectionId;
        this.tag = tag;
        this.saveActionExecutor = saveActionExecutor;
        this.logger = logger;
        this.analytics = analytics;
        this.saved = saved;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSaved() {
        return this.saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }
}
