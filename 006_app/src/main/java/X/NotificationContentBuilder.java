/*
 * Produces the title and tap intent of an upload notification; setOngoing and setSubtitle must be
 * called before buildTitle for them to count.
 */
package X;

import android.content.Context;
import android.content.Intent;

import app.livingroom.R;
import com.facebook.photos.upload.dialog.UploadDialogsActivity;
import com.facebook.photos.upload.operation.UploadOperation;

/** What an upload's notification says, and where tapping it leads: the question whether to cancel. */
public final class NotificationContentBuilder {
    public boolean ongoing;
    public String subtitle;

    public final void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final CharSequence buildTitle(Context context, UploadOperation operation) {
        // ongoing picks the many-uploads string over the single-upload one.
        String title = context.getString(this.ongoing ? R.string.upload_notification_posting_many : R.string.upload_notification_posting);
        // A null subtitle leaves the title as is; otherwise it follows one space, so title T with
        // subtitle S gives "T S".
        return this.subtitle == null ? title : title + " " + this.subtitle;
    }

    public final Intent buildIntent(Context context) {
        // The "dialog" extra set to "cancel" names the cancel question for the activity to show.
        return new Intent(context, UploadDialogsActivity.class).putExtra("dialog", "cancel");
    }
}
