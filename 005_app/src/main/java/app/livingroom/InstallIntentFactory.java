package app.livingroom;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intents that hand an update APK to the system package installer.
 */
public final class InstallIntentFactory {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public final Context context;

    public InstallIntentFactory(Context context) {
        this.context = context;
    }

    /** What tapping the update's notification does: install its downloaded APK; null before the download. */
    public final PendingIntent createContentIntent(UpdateOperation operation) {
        if (operation.localFile == null) {
            return null;
        }
        Intent intent = create(this.context, Uri.fromFile(operation.localFile), true);
        return PendingIntent.getActivity(this.context, operation.operationUuid.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * An intent that installs the APK at apkUri; with newTask it starts in a task of its own, as
     * one launched from outside an activity must.
     */
    public static Intent create(Context context, Uri apkUri, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, APK_MIME_TYPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (newTask || !(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
