package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes the files the composer exports its media to, and copies media into them.
 */
public class ExportParamsFactory {
    private static final AtomicLong OUTPUT_FILE_COUNTER = new AtomicLong();

    public ScopeSnapshot injector;

    public ExportParamsFactory(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    /**
     * Params for a new export: media saved to the gallery goes to the pictures directory, other
     * media to the app's cache directory, each under a file of its own.
     */
    public final ExportParams create(Integer exportType, boolean saveToGallery, boolean forPosting) {
        return new ExportParams(exportType, saveToGallery, forPosting, newOutputFile(saveToGallery), null);
    }

    public final ExportParams buildParams(Integer exportType, boolean saveToGallery, boolean forPosting) {
        return create(exportType, saveToGallery, forPosting);
    }

    /** Params for exporting the content at uri as it is, neither saved to the gallery nor posted. */
    public final ExportParams getParams(Uri content) {
        return new ExportParams(VisibilityState2.DEFAULT, false, false, newOutputFile(false), content);
    }

    public static File toFile(ExportParams params) {
        return params.outputFile;
    }

    /** Copies source into destination; a failed copy is thrown unchecked. */
    public static void copyFile(File source, File destination) {
        try {
            copy(source, destination);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private File newOutputFile(boolean saveToGallery) {
        Context context = (Context) ServiceLocator.getInstanceById(41360, this.injector);
        File directory = saveToGallery || context == null
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : context.getCacheDir();
        directory.mkdirs();
        return new File(directory, "export_" + System.currentTimeMillis() + "_"
                + OUTPUT_FILE_COUNTER.getAndIncrement() + ".jpg");
    }

    /** Copies source into destination, replacing what destination held. */
    public static void copy(File source, File destination) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
