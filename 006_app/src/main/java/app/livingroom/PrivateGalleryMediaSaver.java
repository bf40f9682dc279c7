package app.livingroom;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a private gallery item to the device's photos or videos, from the action sheet named by
 * source, which the save is logged under.
 */
public final class PrivateGalleryMediaSaver {
    public final APAProviderShape0S0000000 provider;
    public final String source;

    public PrivateGalleryMediaSaver(APAProviderShape0S0000000 provider, String source) {
        this.provider = provider;
        this.source = source;
    }

    /** Copies the media at uri into the media store; false when it can't be read or written. */
    public final boolean saveMedia(Uri uri, boolean isPhoto) {
        Context context = (Context) ServiceLocator.get(41360, this.provider.injector);
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, uri.getLastPathSegment());
        Uri collection = isPhoto ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Uri target = resolver.insert(collection, values);
        if (target == null) {
            return false;
        }
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = resolver.openOutputStream(target)) {
            if (in == null || out == null) {
                resolver.delete(target, null, null);
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            resolver.delete(target, null, null);
            return false;
        }
        ((AnalyticsLogger) ServiceLocator.get(17031, this.provider.injector)).logEvent(this.source + "_save");
        return true;
    }
}
