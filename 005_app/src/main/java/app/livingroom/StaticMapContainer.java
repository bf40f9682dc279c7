package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.android.maps.StaticMapView;

/** A frame holding one static map, with the options the map is drawn from. */
public class StaticMapContainer extends FrameLayout {
    public final DialtoneStaticMapView mapView;
    public final StaticMapView.StaticMapOptions mapOptions = new StaticMapView.StaticMapOptions("offers");

    public StaticMapContainer(Context context) {
        super(context);
        this.mapView = new DialtoneStaticMapView(context);
        addView(this.mapView);
    }
}
