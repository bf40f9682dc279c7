package app.livingroom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Decodes a drawable resource's bitmap off the main thread and hands it to the listener on the
 * main thread. A resource that does not decode to a bitmap reaches the listener as null.
 */
public final class ImageLoader2 {
    private static final Executor DECODER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void load(Resources resources, int resId, BitmapListener listener) {
        DECODER.execute(() -> {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
            MAIN.post(() -> listener.setBitmap(bitmap));
        });
    }
}
