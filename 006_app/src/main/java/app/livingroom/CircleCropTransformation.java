/*
 * Crops a bitmap to a circle in one draw: a clamped BitmapShader paints the source through a
 * circular path centred on the source, with the smaller half-dimension as radius.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

public final class CircleCropTransformation extends BitmapPostprocessor {

    @Override
    public final void transform(Bitmap dest, Bitmap source) {
        // Pixels outside the path are never drawn, so they keep whatever dest held; alpha must be
        // on for them to show as transparent.
        dest.setHasAlpha(true);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        float cx = source.getWidth() / 2f;
        float cy = source.getHeight() / 2f;
        float radius = Math.min(cx, cy);

        Path path = new Path();
        path.addCircle(cx, cy, radius, Path.Direction.CCW);

        Canvas canvas = new Canvas(dest);
        canvas.drawPath(path, p);
    }
}
