package app.livingroom;

import android.content.Context;

/**
 * View that shows the living room welcome NUX.
 */
public interface LivingRoomWelcomeNuxView extends InterstitialController {

    /**
     * Gives the view the binder it uses to reach the plugin.
     */
    void setBinder(LivingRoomNuxBinder binder);

    /**
     * Shows the NUX.
     *
     * @param context Activity context
     * @param config  Options for this display
     */
    void showNux(Context context, NuxConfig config);

    void setNuxVisible(boolean visible);

    void dismissNux();
}
