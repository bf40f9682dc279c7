package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the in-app message thread with a profile (service 17804). */
public final class MessageDiodeSender {
    public static final String THREAD_URI_FORMAT = "fb://messaging/%s";

    public final InjectorLike injector;

    public MessageDiodeSender(InjectorLike injector) {
        this.injector = injector;
    }

    /** Opens the thread with profileId, titled with the profile's name and shown with its picture. */
    public final void openThread(long profileId, String title, String pictureUri) {
        Context context = (Context) ServiceLocator.get(0, 41360, this.injector);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(THREAD_URI_FORMAT, profileId)));
        intent.putExtra("thread_title", title);
        intent.putExtra("thread_picture_uri", pictureUri);
        IntentLauncher.launch(intent, context);
    }
}
