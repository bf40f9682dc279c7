/*
 * Draws a border over the bounds it is given, using per-edge widths, ARGB colours and one corner
 * radius in pixels that are fixed at construction. BorderBuilder gathers these values and calls
 * the package-private constructor. The constructor copies both arrays, so later changes to the
 * builder do not reach a built border. draw() either strokes one rounded rectangle or fills up to
 * four edge rectangles, and both paths share a single anti-aliased Paint whose alpha and colour
 * filter the Drawable callbacks set.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentContext;

/**
 * A component's border: a width and a colour for each of its four edges and a corner radius, in
 * pixels. It draws itself over the component's bounds; a rounded border with one width and colour
 * is drawn as a rounded outline, any other as the four edges.
 */
public final class Border extends Drawable {
    // Left, top, right, bottom.
    public final int[] edgeWidths;
    public final int[] edgeColors;
    public final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Border(int[] edgeWidths, int[] edgeColors, float radius) {
        this.edgeWidths = edgeWidths.clone();
        this.edgeColors = edgeColors.clone();
        this.radius = radius;
    }

    public static BorderBuilder create(ComponentContext c) {
        return new BorderBuilder(c);
    }

    public static BorderBuilder A02(ComponentContext c) {
        return create(c);
    }

    public static BorderBuilder createBuilder(ComponentContext c) {
        return create(c);
    }

    public static BorderBuilder builder() {
        return new BorderBuilder(null);
    }

    /**
     * True only when edges 1 to 3 match edge 0 in both width and colour. For example, four widths
     * of 2 with one differing colour gives false, so a rounded border with mixed colours falls
     * back to square edges.
     */
    private boolean isUniform() {
        for (int i = 1; i < 4; i++) {
            if (edgeWidths[i] != edgeWidths[0] || edgeColors[i] != edgeColors[0]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (radius > 0 && isUniform()) {
            if (edgeWidths[0] <= 0) {
                return;
            }
            // The stroke is centred on its path, so insetting by half the width keeps it inside
            // the bounds: a 4 px stroke on bounds 0..100 runs along 2..98 and covers 0..100.
            float inset = edgeWidths[0] / 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(edgeWidths[0]);
            paint.setColor(edgeColors[0]);
            canvas.drawRoundRect(new RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset),
                    radius, radius, paint);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        // The left and right edges span the full height and the top and bottom edges the full
        // width, so the corners are painted twice. Where edges overlap, the later one in the order
        // left, top, right, bottom shows.
        drawEdge(canvas, 0, bounds.left, bounds.top, bounds.left + edgeWidths[0], bounds.bottom);
        drawEdge(canvas, 1, bounds.left, bounds.top, bounds.right, bounds.top + edgeWidths[1]);
        drawEdge(canvas, 2, bounds.right - edgeWidths[2], bounds.top, bounds.right, bounds.bottom);
        drawEdge(canvas, 3, bounds.left, bounds.bottom - edgeWidths[3], bounds.right, bounds.bottom);
    }

    /**
     * A zero or negative width draws nothing for that edge.
     */
    private void drawEdge(Canvas canvas, int edge, int left, int top, int right, int bottom) {
        if (edgeWidths[edge] > 0) {
            paint.setColor(edgeColors[edge]);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because edge colours may carry alpha and the area between the edges is left
        // unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
