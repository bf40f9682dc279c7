package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.android.maps.StaticMapView;

/** A view that shows a static map with an optional pin drawn at its centre. */
public interface StaticMapHost {
    void setMapOptions(StaticMapView.StaticMapOptions staticMapOptions);

    void setCenteredMapPinDrawable(Drawable drawable);

    void setCenteredMapPinDrawable(Drawable drawable, float anchorX, float anchorY);
}
