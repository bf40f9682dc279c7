/*
 * Draws each series of (x, y) points as a filled, smoothed curve closed down to a baseline, in one
 * paint colour. Data arrives through setData, but onDraw draws nothing while dataPending is true,
 * which holds from construction until a caller clears it. drawSeries walks the series one by one
 * and stores each in currentSeries, so the point and index helpers read from it. When mirrored is
 * set, the drawing is repeated flipped top to bottom about the view centre, and the baseline moves
 * to mid-height so the two halves meet.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public class WaveformView extends View {
    public ArrayList<Pair<Double, Double>> currentSeries;
    public final Path curvePath = new Path();
    private final Paint fillPaint = new Paint();
    public boolean mirrored;
    public boolean dataPending = true;
    public ArrayList<ArrayList<Pair<Double, Double>>> seriesList;

    private float getPointX(int i) {
        return ((Double) ((Pair) this.currentSeries.get(i)).first).floatValue();
    }

    private float getPointY(int i) {
        return ((Double) ((Pair) this.currentSeries.get(i)).second).floatValue();
    }

    /**
     * Keeps a neighbour index inside the current series: with 15 points, -1 becomes 0 and 16
     * becomes 14, so the end segments reuse their own endpoints as outer neighbours.
     */
    private int clampIndex(int i) {
        if (this.currentSeries != null && i > this.currentSeries.size() - 1) {
            i = this.currentSeries.size() - 1;
        } else if (i < 0) {
            return 0;
        }
        return i;
    }

    @Override
    public int getBaseline() {
        // Height 200 gives a baseline of 200 unmirrored and 100 mirrored.
        return getHeight() / (this.mirrored ? 2 : 1);
    }

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WaveformView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(ColorResolver2.resolve(getContext(), ColorToken.BRAND_COLOR));
    }

    private void drawSeries(Canvas canvas) {
        if (this.seriesList != null) {
            int baseline = getBaseline();
            Iterator it = this.seriesList.iterator();
            while (it.hasNext()) {
                this.currentSeries = (ArrayList) it.next();
                // An empty series has no first point; its outline then starts and ends at x 0.
                float startX = this.currentSeries != null && !this.currentSeries.isEmpty() ? getPointX(0) : 0.0f;
                this.curvePath.reset();
                // The outline starts on the baseline under the first point and then rises to it,
                // so the fill reaches down to the baseline.
                this.curvePath.moveTo(startX, (float) baseline);
                if (this.currentSeries != null && !this.currentSeries.isEmpty()) {
                    this.curvePath.lineTo(getPointX(0), getPointY(0));
                    int i = 0;
                    while (i < this.currentSeries.size() - 1) {
                        float pointX = getPointX(i);
                        float pointY = getPointY(i);
                        int i2 = i + 1;
                        float pointX2 = getPointX(i2);
                        float pointY2 = getPointY(i2);
                        // Tangents come from the neighbours on either side: the first control
                        // point is the current point plus 0.15 of (next minus previous), and the
                        // second is the next point minus 0.15 of (the point after next minus
                        // current).
                        float pointX3 = pointX2 - getPointX(clampIndex(i - 1));
                        float pointY3 = pointY2 - getPointY(clampIndex(i - 1));
                        float pointX4 = getPointX(clampIndex(i + 2)) - pointX;
                        float pointY4 = getPointY(clampIndex(i + 2)) - pointY;
                        this.curvePath.cubicTo(pointX + (0.15f * pointX3), pointY + (0.15f * pointY3), pointX2 - (0.15f * pointX4), pointY2 - (pointY4 * 0.15f), pointX2, pointY2);
                        i = i2;
                    }
                }
                // The fill runs along the baseline to the right edge of the view, not to the last
                // point's x, then back to startX.
                this.curvePath.lineTo((float) getWidth(), (float) baseline);
                this.curvePath.lineTo(startX, (float) baseline);
                this.curvePath.close();
                canvas.drawPath(this.curvePath, this.fillPaint);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until data has been set and dataPending cleared.
        if (this.seriesList != null && !this.dataPending) {
            drawSeries(canvas);
            if (this.mirrored) {
                canvas.save();
                // Scaling y by -1 about half the width and height flips the second copy top to
                // bottom around the view centre.
                canvas.scale(1.0f, -1.0f, (float) (getWidth() >> 1), (float) (getHeight() >> 1));
                drawSeries(canvas);
                canvas.restore();
            }
        }
    }

    public void setData(ArrayList<ArrayList<Pair<Double, Double>>> arrayList) {
        this.seriesList = arrayList;
    }

    public void setPaintColorResource(int i) {
        // Replaces the fill colour set in the constructor; the change shows on the next draw.
        this.fillPaint.setColor(ColorResolver.resolve(getContext(), i));
    }
}
