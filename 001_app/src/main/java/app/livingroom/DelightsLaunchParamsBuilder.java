/*
 * Mutable holder, filled field by field, that is then passed to the DelightsLaunchParams
 * constructor.
 */
package app.livingroom;

import android.net.Uri;
import android.view.WindowManager;

public final class DelightsLaunchParamsBuilder {
    public KeyframesSession model;
    public long delayMs;
    public Uri uri;
    public WindowManager.LayoutParams layoutParams;
}
