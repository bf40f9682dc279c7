package app.livingroom;

import android.content.Context;
import android.widget.ImageButton;

/**
 * The map's my-location button. A tap is reported to the map's MapEventHandler before the click
 * listener runs.
 */
public final class MyLocationButton extends ImageButton {
    public MapEventHandler mapEventHandler = MapEventHandler.DEFAULT;

    public MyLocationButton(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    public boolean performClick() {
        mapEventHandler.onMyLocationButtonClicked();
        return super.performClick();
    }
}
