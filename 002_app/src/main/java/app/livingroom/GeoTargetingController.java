package app.livingroom;

import com.facebook.facecast.restriction.FacecastAudienceDialogFragment;
import com.facebook.facecast.restriction.FacecastGeoGatingData;

/**
 * Keeps the geo gating data saved from the audience dialog, hands it to the broadcast's listener
 * and logs the saves.
 */
public final class GeoTargetingController {
    public static final String TAG = "GeoTargetingController";
    public final FacecastAudienceDialogFragment fragment;
    public final ErrorReporter7 errorReporter;
    public final LiveEventLogger eventLogger;
    public FacecastGeoGatingData geoGatingData;
    public AudienceSettingsListener listener;

    public GeoTargetingController(FacecastAudienceDialogFragment fragment, ErrorReporter7 errorReporter, LiveEventLogger eventLogger) {
        this.fragment = fragment;
        this.errorReporter = errorReporter;
        this.eventLogger = eventLogger;
    }
}
