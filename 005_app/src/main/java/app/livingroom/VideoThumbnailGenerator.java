package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/**
 * Takes frames out of a video. generate sets the video, its crop (fractions of the frame, or null
 * for the whole frame) and the time range; generateFrame then makes the frame at an index, index 0
 * being the start of the range and each further index one second later.
 */
public final class VideoThumbnailGenerator {
    private final Context context;
    private Uri videoUri;
    private VideoCreativeEditingData editingData;
    private RectF cropRect;
    private int startMs;
    private int endMs;

    public VideoThumbnailGenerator(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
    }

    public void generate(Uri videoUri, VideoCreativeEditingData editingData, RectF cropRect, int startMs, int endMs) {
        this.videoUri = videoUri;
        this.editingData = editingData;
        this.cropRect = cropRect;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    /** scale sizes the frame against the video's own size; 1.0 keeps it. */
    public void generateFrame(int index, FrameGenerationCallback callback, float scale) {
        long timeMs = Math.min((long) startMs + index * 1000L, Math.max(startMs, endMs));
        Bitmap frame = null;
        if (videoUri != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, videoUri);
                frame = retriever.getFrameAtTime(timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (RuntimeException e) {
                frame = null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        if (frame == null) {
            callback.onFailure(index);
            return;
        }
        if (cropRect != null) {
            int left = (int) (cropRect.left * frame.getWidth());
            int top = (int) (cropRect.top * frame.getHeight());
            int width = Math.max(1, (int) (cropRect.width() * frame.getWidth()));
            int height = Math.max(1, (int) (cropRect.height() * frame.getHeight()));
            frame = Bitmap.createBitmap(frame, left, top, Math.min(width, frame.getWidth() - left), Math.min(height, frame.getHeight() - top));
        }
        if (scale != 1.0f) {
            frame = Bitmap.createScaledBitmap(frame, Math.max(1, (int) (frame.getWidth() * scale)), Math.max(1, (int) (frame.getHeight() * scale)), true);
        }
        callback.onSuccess(new FrameReference(frame, timeMs), index);
    }
}
