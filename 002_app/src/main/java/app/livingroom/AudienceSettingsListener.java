package app.livingroom;

import com.facebook.facecast.restriction.FacecastGeoGatingData;
import com.google.common.collect.ImmutableList;

/**
 * Takes the audience restriction saved in the audience dialog for the live broadcast: the geo
 * gating data that goes out with the go-live request and copies of the picked locations, which
 * the dialog shows again when reopened.
 */
public final class AudienceSettingsListener {
    public FacecastGeoGatingData geoGatingData;
    public ImmutableList targetingLocations = EmptyListHolder.EMPTY;
}
