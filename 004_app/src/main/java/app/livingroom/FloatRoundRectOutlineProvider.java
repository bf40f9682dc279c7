package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** The view's bounds with corners rounded by a radius in pixels, which need not be whole. */
public final class FloatRoundRectOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public FloatRoundRectOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
