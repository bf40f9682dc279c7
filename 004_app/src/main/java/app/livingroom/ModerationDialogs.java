package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks a group admin to confirm a moderation action: confirming tells the action's callback that
 * it is done. A null title shows the dialog without one.
 */
public final class ModerationDialogs {
    public void show(Context context, CharSequence title, final AbstractModerationCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback instanceof ReportedPostActionListener && ((ReportedPostActionListener) callback).actionCallback != null) {
                    ((ReportedPostActionListener) callback).actionCallback.onAction();
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }
}
