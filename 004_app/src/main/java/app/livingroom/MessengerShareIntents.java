package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Service 17571: sends a link to the separate messaging app's share screen. Sharing is offered
 * only while that app is installed.
 */
public final class MessengerShareIntents {
    private static final String MESSENGER_PACKAGE = "com.facebook.orca";
    /** The store page that installs the messaging app. */
    public static final String INSTALL_URI = "market://details?id=" + MESSENGER_PACKAGE;

    private final Context context;

    public MessengerShareIntents(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public static MessengerShareIntents create(InjectorLike injector) {
        return new MessengerShareIntents(injector);
    }

    public boolean isEnabled() {
        return PackageChecker.isInstalled(this.context.getPackageManager(), MESSENGER_PACKAGE);
    }

    /**
     * The share intent for link, or null while the messaging app is missing. The flags and the
     * entry point travel as extras; threadId picks the conversation to share into.
     */
    public static Intent createShareIntent(MessengerShareIntents intents, Context context, String link, boolean showPreview,
            boolean allowMessage, String entryPoint, String threadId, Bundle extras) {
        if (!intents.isEnabled()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(MESSENGER_PACKAGE);
        intent.putExtra(Intent.EXTRA_TEXT, link);
        intent.putExtra("show_preview", showPreview);
        intent.putExtra("allow_message", allowMessage);
        if (entryPoint != null) {
            intent.putExtra("entry_point", entryPoint);
        }
        if (threadId != null) {
            intent.putExtra("thread_id", threadId);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /**
     * The share intent for an image, or null while the messaging app is missing. The image is
     * sent by its uri; the entry point travels as an extra.
     */
    public Intent createImageShareIntent(Uri imageUri, String entryPoint) {
        if (!isEnabled() || imageUri == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setPackage(MESSENGER_PACKAGE);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (entryPoint != null) {
            intent.putExtra("entry_point", entryPoint);
        }
        return intent;
    }

    /** Opens the share screen for the image; returns whether it could be opened. */
    public boolean shareImage(Context context, Uri imageUri, String entryPoint) {
        Intent intent = createImageShareIntent(imageUri, entryPoint);
        return intent != null && IntentLauncher.launch(intent, context);
    }

    /** Opens the share screen for link; returns whether it could be opened. */
    public boolean shareLink(Context context, String link, boolean showPreview, boolean allowMessage, String entryPoint,
            String threadId, Bundle extras) {
        Intent intent = createShareIntent(this, context, link, showPreview, allowMessage, entryPoint, threadId, extras);
        return intent != null && IntentLauncher.launch(intent, context);
    }
}
