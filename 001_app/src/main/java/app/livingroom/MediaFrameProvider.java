package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes frames out of one video at a time, as bitmaps or as JPEG files: each frame is cut to the
 * asked width-to-height ratio around its centre, then scaled to the asked size.
 */
public final class MediaFrameProvider {
    public final Context context;
    public Session session;

    /** The open video that frames are read from, until it is released. */
    public static final class Session {
        public final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        public final void release() {
            try {
                this.retriever.release();
            } catch (IOException e) {
                // The retriever is gone either way.
            }
        }
    }

    public MediaFrameProvider(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    /** Opens uri, closing the video opened before. A video that can't be opened leaves no session. */
    public final synchronized void setSource(Uri uri) {
        if (this.session != null) {
            this.session.release();
        }
        Session opened = new Session();
        try {
            opened.retriever.setDataSource(this.context, uri);
            this.session = opened;
        } catch (RuntimeException e) {
            opened.release();
            this.session = null;
        }
    }

    /** The frame nearest positionMs, or null when no video is open or the frame can't be read. */
    public final synchronized Bitmap getBitmap(int positionMs, float widthHeightRatio, int width, int height) {
        if (this.session == null) {
            return null;
        }
        Bitmap frame = this.session.retriever.getFrameAtTime(positionMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frame == null) {
            return null;
        }
        int cropWidth = frame.getWidth();
        int cropHeight = frame.getHeight();
        if (widthHeightRatio > 0.0f) {
            if ((float) cropWidth / cropHeight > widthHeightRatio) {
                cropWidth = Math.max(1, Math.round(cropHeight * widthHeightRatio));
            } else {
                cropHeight = Math.max(1, Math.round(cropWidth / widthHeightRatio));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(frame, (frame.getWidth() - cropWidth) / 2, (frame.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        Bitmap result = width > 0 && height > 0 ? Bitmap.createScaledBitmap(cropped, width, height, true) : cropped;
        if (cropped != frame && cropped != result) {
            cropped.recycle();
        }
        if (frame != result) {
            frame.recycle();
        }
        return result;
    }

    /** The frame nearest positionMs written as a JPEG into outputDir, or null when it can't be had. */
    public final File getFrameFile(long positionMs, float widthHeightRatio, int width, int height, String outputDir) {
        Bitmap bitmap = getBitmap((int) positionMs, widthHeightRatio, width, height);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(outputDir);
        dir.mkdirs();
        File file = new File(dir, "frame-" + positionMs + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out) ? file : null;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
