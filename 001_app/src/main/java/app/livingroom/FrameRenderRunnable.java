package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Decodes each frame at the render size and puts them in one animation: every frame for its
 * duration, the last one longer, and with the flag set the frames back again. Frames that can't be
 * read are left out; none at all fails the task.
 */
public final class FrameRenderRunnable implements Runnable {
    public final FrameRenderTask task;

    public FrameRenderRunnable(FrameRenderTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AnimationFrameRenderParams params = this.task.params;
        List<BitmapDrawable> frames = new ArrayList<>();
        for (Object item : params.uris) {
            String path = item instanceof Uri ? ((Uri) item).getPath() : String.valueOf(item);
            Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                Bitmap scaled = params.width > 0 && params.height > 0 ? Bitmap.createScaledBitmap(bitmap, params.width, params.height, true) : bitmap;
                frames.add(new BitmapDrawable(this.task.context.getResources(), scaled));
            }
        }
        if (frames.isEmpty()) {
            this.task.future.setException(new IllegalStateException("No frame of the animation could be read"));
            return;
        }
        AnimationDrawable animation = new AnimationDrawable();
        int frameMs = Math.max(params.frameDurationMs, 1);
        for (int i = 0; i < frames.size(); i++) {
            animation.addFrame(frames.get(i), i == frames.size() - 1 ? Math.max(params.lastFrameDurationMs, frameMs) : frameMs);
        }
        if (params.animationFlag == 1) {
            for (int i = frames.size() - 2; i > 0; i--) {
                animation.addFrame(frames.get(i), frameMs);
            }
        }
        animation.setOneShot(false);
        this.task.future.set(animation);
    }
}
