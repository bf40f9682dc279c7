package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.graphql.model.GraphQLActor;

/**
 * Offers, right after a follow, to turn on notifications for the followed actor's videos.
 */
public final class UpsellDialog {
    private UpsellDialog() {
    }

    /** A null message shows the standard one. */
    public static void show(Context context, GraphQLActor actor, CharSequence message, UpsellCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(actor.getDisplayName())
                .setMessage(message != null ? message : context.getString(R.string.button_text_notification_all_desc))
                .setPositiveButton(R.string.button_text_notification_all, (dialog, which) -> callback.onAccepted())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
