package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the uris a picker hands back into ones the app can keep: a content uri is copied into the
 * app's own storage, and a web address is told apart from a local one.
 */
public final class UriHelper {
    public final InjectorLike injector;
    public final Context context;
    public final APAProviderShape0S0000000 permissionsRequesterProvider;

    public UriHelper(InjectorLike injector, Context context, APAProviderShape0S0000000 permissionsRequesterProvider) {
        this.injector = injector;
        this.context = context;
        this.permissionsRequesterProvider = permissionsRequesterProvider;
    }

    /** The address itself when it is a web address, else null. */
    public static String getUrl(String url) {
        if (url == null) {
            return null;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) ? url : null;
    }

    /**
     * A file uri of a copy in the app's storage; a uri that is already a file, or whose content
     * can't be read, comes back as it is.
     */
    public final Uri toStorageUri(Uri uri) {
        if (uri == null || "file".equals(uri.getScheme())) {
            return uri;
        }
        File file = new File(this.context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = this.context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return uri;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            file.delete();
            return uri;
        }
        return Uri.fromFile(file);
    }
}
