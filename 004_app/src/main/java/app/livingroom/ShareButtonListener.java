/*
 * Click listener that opens the share sheet for the story held by a PlayerEventPlugin and logs a
 * "share" event.
 */
package app.livingroom;

import android.view.View;

public final class ShareButtonListener implements View.OnClickListener {
    public final PlayerEventPlugin story;

    public ShareButtonListener(PlayerEventPlugin shareHelper) {
        this.story = shareHelper;
    }

    @Override
    public final void onClick(View share) {
        // Both the story and its share URL must be non-null. Otherwise the click does nothing and
        // nothing is logged. The event is logged only after the share sheet is opened.
        if (this.story.story != null && StoryUtil.getShareUrl(this.story.story) != null) {
            ((ActionDispatcher) ServiceLocator.getInstance(0, 10277, this.story.dispatcherHolder)).openShareSheet(this.story.story, share, FeedSurfaceProvider.INSTANCE, null);
            PlayerEventPlugin.logShareEvent(this.story, this.story.story, "share");
        }
    }
}
