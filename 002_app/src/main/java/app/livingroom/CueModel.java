package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertDisplayLocationType;
import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertType;

/**
 * A cue shown over a live or living room video: its three content models, how long it shows and
 * how many times, where it sits in portrait and in landscape, whether the viewer dismissed it,
 * and its alert type.
 */
public final class CueModel {
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final int durationMs_;
    public final int secondCount;
    public final GraphQLLiveInteractiveAlertDisplayLocationType portraitAlertDisplayLocationType_;
    public final GraphQLLiveInteractiveAlertDisplayLocationType landscapeAlertDisplayLocationType_;
    // Where the cue shows by default, the portrait location.
    public final GraphQLLiveInteractiveAlertDisplayLocationType displayLocation;
    public final boolean dismissed;
    public final GraphQLLiveInteractiveAlertType alertType;

    public CueModel(Object firstValue, Object secondValue, Object thirdValue, int durationMs, int secondCount,
            GraphQLLiveInteractiveAlertDisplayLocationType portraitLocation,
            GraphQLLiveInteractiveAlertDisplayLocationType landscapeLocation, boolean dismissed,
            GraphQLLiveInteractiveAlertType alertType) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.durationMs_ = durationMs;
        this.secondCount = secondCount;
        this.portraitAlertDisplayLocationType_ = portraitLocation;
        this.landscapeAlertDisplayLocationType_ = landscapeLocation;
        this.displayLocation = portraitLocation;
        this.dismissed = dismissed;
        this.alertType = alertType;
    }
}
