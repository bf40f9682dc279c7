package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.facebook.android.maps.StaticMapView;

/**
 * A static map view that draws a pin over the map's centre. The anchor is the point of the pin, as
 * fractions of its width and height, that lands on the centre; 0.5 and 1.0 put the pin's bottom
 * middle there.
 */
public class StaticMapHostView extends StaticMapView implements StaticMapHost {
    private Drawable pinDrawable;
    private float pinAnchorX = 0.5f;
    private float pinAnchorY = 1.0f;

    public StaticMapHostView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    public void setMapOptions(StaticMapView.StaticMapOptions staticMapOptions) {
        super.setMapOptions(staticMapOptions);
    }

    @Override
    public void setCenteredMapPinDrawable(Drawable drawable) {
        setCenteredMapPinDrawable(drawable, 0.5f, 1.0f);
    }

    @Override
    public void setCenteredMapPinDrawable(Drawable drawable, float anchorX, float anchorY) {
        this.pinDrawable = drawable;
        this.pinAnchorX = anchorX;
        this.pinAnchorY = anchorY;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Drawable drawable = this.pinDrawable;
        if (drawable == null) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        int left = Math.round(getWidth() / 2.0f - width * this.pinAnchorX);
        int top = Math.round(getHeight() / 2.0f - height * this.pinAnchorY);
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }
}
