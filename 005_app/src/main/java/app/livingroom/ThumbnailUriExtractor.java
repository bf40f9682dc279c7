package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a video frame to a JPEG file in the app's cache, so it can serve as a thumbnail path.
 * The file is named after the source tag and the frame's time.
 */
public final class ThumbnailUriExtractor {
    private final Context context;

    public ThumbnailUriExtractor(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
    }

    /** The file's uri, or null when the frame has no bitmap or the file could not be written. */
    public Uri extractUri(FrameReference frame, String sourceTag) {
        if (frame == null || frame.bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), (sourceTag != null ? sourceTag : "video") + "_thumbnail_" + frame.timeMs + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger2.logWarning(ThumbnailUriExtractor.class, "Failed to write thumbnail", e);
            return null;
        }
        return Uri.fromFile(file);
    }
}
