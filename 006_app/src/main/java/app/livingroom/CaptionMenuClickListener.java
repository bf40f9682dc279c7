/*
 * Each tap builds two listeners for the subtitle dialog, both bound to the event bus read at that
 * moment. The dialog is created next, and only then is the activity looked up. Without an activity
 * the tap returns false and the dialog is never shown. Once the dialog is shown, the bus hears
 * that subtitles are visible, and dismissing the dialog sends the opposite.
 */
package app.livingroom;

import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.subtitles.controller.SubtitleDialog;

/**
 * The captions item of a video's menu: opens the subtitle language dialog for the video. The
 * subtitles fetched for the picked language go to the player's event bus; without a bus the
 * dialog still opens, but the player is not told.
 */
public final class CaptionMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final StoryMenuHelper helper;
    public final GraphQLMedia media;

    public CaptionMenuClickListener(StoryMenuHelper helper, GraphQLMedia media) {
        this.helper = helper;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The bus is read once per tap, so a later change to helper.eventBus does not reach a
        // dialog that is already open.
        final VideoPlayerEventBus eventBus = this.helper.eventBus;
        SubtitleFetchListener fetchListener = new SubtitleFetchListener() {
            @Override
            public void onResult(SubtitleResult result) {
                if (eventBus != null) {
                    eventBus.dispatchEvent(new SubtitleResultEvent(result));
                }
            }

            @Override
            public void onNoResult() {
                if (eventBus != null) {
                    // No subtitles for the picked language still sends a result event, with a null
                    // result.
                    eventBus.dispatchEvent(new SubtitleResultEvent(null));
                }
            }

            @Override
            public void onError(Throwable error) {
                // A failed fetch is only logged; the player hears nothing.
                Logger2.warn("VideoFeedStoryMenuHelper", "Subtitle fetch failed");
            }
        };
        android.content.DialogInterface.OnDismissListener dismissListener = new android.content.DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(android.content.DialogInterface dialog) {
                if (eventBus != null) {
                    eventBus.dispatchEvent(new SubtitleVisibilityEvent(false));
                }
            }
        };
        BaseDialogFragment dialog = SubtitleDialog.create(this.media.getId(), dismissListener, fetchListener, this.media.getCaptions());
        FragmentActivity activity = (FragmentActivity) ServiceLocator.getDirect(25858, this.helper.injector);
        if (activity == null) {
            // Returning false leaves the menu click unconsumed.
            return false;
        }
        dialog.show(activity.getSupportFragmentManager(), null);
        // Visibility is announced only after the dialog has actually been shown.
        if (eventBus != null) {
            eventBus.dispatchEvent(new SubtitleVisibilityEvent(true));
        }
        return true;
    }
}
