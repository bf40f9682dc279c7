/*
 * Immutable snapshot of a DelightsLaunchParamsBuilder. The keyframes session, the delay in
 * milliseconds, the media URI and the window layout params are copied at construction, so later
 * reassignment of builder fields does not change it.
 */
package app.livingroom;

import android.net.Uri;
import android.view.WindowManager;

public final class DelightsLaunchParams {
    public final KeyframesSession model;
    public final long delayMs;
    public final Uri uri;
    public final WindowManager.LayoutParams layoutParams;

    public DelightsLaunchParams(DelightsLaunchParamsBuilder delightsLaunchParamsBuilder) {
        this.model = delightsLaunchParamsBuilder.model;
        this.delayMs = delightsLaunchParamsBuilder.delayMs;
        this.uri = delightsLaunchParamsBuilder.uri;
        this.layoutParams = delightsLaunchParamsBuilder.layoutParams;
    }
}
