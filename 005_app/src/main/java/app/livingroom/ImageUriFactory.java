package app.livingroom;

import android.net.Uri;

import java.util.Locale;

/**
 * Makes the URI of the picture of a profile or other object, by its id, at the size it is shown.
 */
public final class ImageUriFactory {
    private static volatile ImageUriFactory instance;

    public static ImageUriFactory getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ImageUriFactory.class) {
                if (instance == null) {
                    instance = new ImageUriFactory();
                }
            }
        }
        return instance;
    }

    public final Uri buildUri(String id, int width, int height) {
        return Uri.parse(String.format(Locale.US, StringConstants2.getString(833), Uri.encode(id), width, height));
    }
}
