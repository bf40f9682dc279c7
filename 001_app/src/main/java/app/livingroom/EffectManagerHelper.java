/*
 * Maps an effect asset to a file under the cache directory and fetches it over HTTP, copying the
 * response body into that file.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads effect assets from their URLs into the app's download directory for AR assets. */
public final class EffectManagerHelper {
    private final Context context;

    public EffectManagerHelper(InjectorContext injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public File getDownloadDirectory() {
        File directory = new File(context.getCacheDir(), "ar_asset_downloads");
        directory.mkdirs();
        return directory;
    }

    /** The asset's file, downloaded from its URL; a failed download throws and leaves no file. */
    public File download(ARRequestAsset asset) throws IOException {
        // The file is named by the metadata's cache key, or by the asset name when there is none.
        // An existing file of that name is overwritten.
        File target = new File(getDownloadDirectory(), asset.metadata.cacheKey != null ? asset.metadata.cacheKey : asset.metadata.name);
        HttpURLConnection connection = (HttpURLConnection) new URL(asset.url).openConnection();
        try {
            // Any 2xx status passes: 204 / 100 is 2, while 304 gives 3 and throws before any file
            // is opened.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("Download of " + asset.url + " failed: " + connection.getResponseCode());
            }
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } catch (IOException e) {
                target.delete();
                throw e;
            }
        } finally {
            // Runs on success and on every throw, so the connection is always closed.
            connection.disconnect();
        }
        return target;
    }
}
