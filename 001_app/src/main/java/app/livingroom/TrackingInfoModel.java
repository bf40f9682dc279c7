package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The tracking data a story carries for its logging. */
public final class TrackingInfoModel extends GSTModelShape1S0000000 {
    public TrackingInfoModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
