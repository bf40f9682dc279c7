package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Turns the image a text mode or text canvas was drawn to into the photo that is posted (binding
 * 17896): a JPEG on white, off the main thread, in the app's cache. The future gives the photo's
 * file uri, or null when the image can't be read.
 */
public final class TextCanvasPhotoConverter {
    public final ScopeSnapshot scope;

    public TextCanvasPhotoConverter(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public final ListenableFuture<Uri> convert(final Uri source) {
        return ExecutorProvider.getIoExecutor(this.scope).submit(() -> {
            if (source == null) {
                return null;
            }
            Context context = (Context) ServiceLocator.get(0, 41360, this.scope);
            Bitmap drawn;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                drawn = in == null ? null : BitmapFactory.decodeStream(in);
            }
            if (drawn == null) {
                return null;
            }
            // JPEG keeps no transparency, so what the canvas left clear is posted white.
            Bitmap photo = Bitmap.createBitmap(drawn.getWidth(), drawn.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(photo);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(drawn, 0, 0, null);
            File folder = new File(context.getCacheDir(), "text_canvas");
            folder.mkdirs();
            File destination = new File(folder, "text_canvas_" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(destination)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                return null;
            }
            return Uri.fromFile(destination);
        });
    }
}
