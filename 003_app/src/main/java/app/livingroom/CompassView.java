package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

/**
 * The map's compass. It turns with the map's bearing; with fadeWhenFacingNorth on it fades out while the map
 * faces north.
 */
public final class CompassView extends ImageView {
    /** Whether the compass fades out while the map faces north. */
    public boolean fadeWhenFacingNorth = true;

    public CompassView(Context context) {
        super(context);
    }

    /** Turns the compass to the map's bearing, in degrees. */
    public final void update(double bearing) {
        setRotation((float) -bearing);
        if (fadeWhenFacingNorth) {
            setAlpha(Math.abs(Math.IEEEremainder(bearing, 360)) < 0.5 ? 0.0f : 1.0f);
        }
    }

    /** Stops the compass's animation and shows it at rest. */
    public final void resetAnimation() {
        animate().cancel();
        setAlpha(1.0f);
    }
}
