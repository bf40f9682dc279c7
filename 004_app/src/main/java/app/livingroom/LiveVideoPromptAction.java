/*
 * Call-to-action that opens the share flow for a story under the LIVE_VIDEO_PROMPT source.
 * canExecute accepts every item, but execute acts only after a caller has set the public story
 * field; while story is null the call returns without effect.
 */
package app.livingroom;

import android.content.Context;

public final class LiveVideoPromptAction extends LiveCtaAction {
    private final Context context;
    /**
     * Set by the caller before execute; the constructor leaves it null, and it is read again on
     * each execute.
     */
    public StoryAttachmentHolder story;
    private final UfiShareLauncher shareSender;

    private LiveVideoPromptAction(InjectorContext injectorContext) {
        this.shareSender = new UfiShareLauncher();
        this.context = ContextProvider.create(injectorContext);
    }

    public static final LiveVideoPromptAction create(InjectorContext injectorContext) {
        return new LiveVideoPromptAction(injectorContext);
    }

    @Override
    public final boolean canExecute(EventsListItem eventsListItem, AnnouncementEventModel announcementEventModel) {
        return true;
    }

    @Override
    public final void execute(EventsListItem eventsListItem, AnnouncementEventModel announcementEventModel) {
        StoryAttachmentHolder storyAttachmentHolder = this.story;
        if (storyAttachmentHolder != null) {
            this.shareSender.launch(storyAttachmentHolder, this.context, "LIVE_VIDEO_PROMPT", "USER", null, null, false, false, null);
        }
    }

    @Override
    public final boolean isVisibleAction() {
        return false;
    }
}
