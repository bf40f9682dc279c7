/*
 * Handles a tap on the message bar's action. The bar is dismissed, then the story key is formatted
 * into the story url and opened with a view intent from the holder's activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

/** The message bar's action after a story is posted: the bar goes away and the story opens. */
public final class MessageBarActionListener implements View.OnClickListener {
    public final ActivityHolder3 activityHolder;
    public final String storyKey;
    public final SnackbarBuilder messageBar;

    public MessageBarActionListener(ActivityHolder3 activityHolder, String storyKey, SnackbarBuilder messageBar) {
        this.activityHolder = activityHolder;
        this.storyKey = storyKey;
        this.messageBar = messageBar;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes before the checks, so the bar goes away even when the story cannot open.
        this.messageBar.dismiss();
        Activity activity = this.activityHolder.activity;
        // The holder's activity may be gone by tap time; without it, or without a key, nothing is
        // launched.
        if (activity == null || this.storyKey == null) {
            return;
        }
        Uri storyUri = Uri.parse(StringFormatUtil.formatStrLocaleSafe(StringResources2.STORY_URL_FORMAT, this.storyKey));
        IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, storyUri), activity);
    }
}
