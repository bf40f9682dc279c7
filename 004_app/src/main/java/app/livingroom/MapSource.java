package app.livingroom;

import com.facebook.socal.external.location.SocalLocation;

/** Where the local (socal) search is centred (service 9794): the map's camera, as last reported. */
public final class MapSource {
    public SocalLocation location;

    public final void setLocation(SocalLocation location) {
        this.location = location;
    }
}
