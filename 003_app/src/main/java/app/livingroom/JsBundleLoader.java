package app.livingroom;

import android.content.Context;

import com.facebook.inject.MergedAssistedProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unpacks the JavaScript bundle the app ships in its assets into the app's js-bundles directory,
 * where the runtimes read it as a file.
 */
public final class JsBundleLoader {
    public final Context context;
    private final FbReactBundleInfosBuilder bundleInfos;

    public JsBundleLoader(MergedAssistedProvider provider, FbReactBundleInfosBuilder bundleInfos) {
        this.context = ContextProvider.get(provider.injector);
        this.bundleInfos = bundleInfos;
    }

    public static String getBundleFileName(JsBundleLoader loader) {
        return loader.bundleInfos.fileName;
    }

    /**
     * Unpacks assetName, or the shipped bundle's asset when null, unless its file is there already,
     * and returns the file.
     */
    public File load(String assetName) {
        File file = new File(this.context.getDir("js-bundles", 0), getBundleFileName(this));
        if (file.isFile()) {
            return file;
        }
        File tmp = new File(file.getPath() + ".tmp");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = this.context.getAssets().open(assetName != null ? assetName : this.bundleInfos.assetName);
            out = new FileOutputStream(tmp);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            if (!tmp.renameTo(file)) {
                throw new IOException("Could not rename " + tmp.getName());
            }
        } catch (IOException e) {
            file.delete();
            tmp.delete();
            throw new IllegalStateException("Could not unpack the JS bundle " + file.getName(), e);
        } finally {
            AssetFileUtils.closeQuietly(in);
            AssetFileUtils.closeQuietly(out);
        }
        return file;
    }
}
