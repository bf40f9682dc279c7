package app.livingroom;

import android.net.Uri;

import com.google.common.util.concurrent.FutureCallback;

import java.io.File;
import java.util.List;

/**
 * Takes the video the animation frames were encoded into: it becomes the media, and the animation
 * frames are let go. A failed encoding leaves the media as it was and drops the file.
 */
public final class ConversionCallback implements FutureCallback {
    public final DarkroomAnimationAdapter adapter;
    public final File file;
    public final List imageList;

    public ConversionCallback(DarkroomAnimationAdapter adapter, File file, List imageList) {
        this.adapter = adapter;
        this.file = file;
        this.imageList = imageList;
    }

    @Override
    public final void onSuccess(Object result) {
        if (Boolean.FALSE.equals(result)) {
            onFailure(new IllegalStateException("The darkroom animation was not encoded"));
            return;
        }
        Uri uri = Uri.fromFile(this.file);
        this.adapter.cachedVideoUri = uri;
        DarkroomAnimationAdapter.applyDarkroomMedia(this.adapter, uri, true);
        DarkroomAnimationAdapter.releaseAnimationFrames(this.adapter);
        this.adapter.listener.setApplied(true);
    }

    @Override
    public final void onFailure(Throwable t) {
        this.file.delete();
        Logger2.error(DarkroomAnimationAdapter.class, t, "Encoding the darkroom animation failed", new Object[0]);
    }
}
