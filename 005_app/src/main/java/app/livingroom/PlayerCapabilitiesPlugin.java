package app.livingroom;

import android.content.Context;

/**
 * Added where the device can play the video on a second screen: it keeps the player's
 * capabilities with the player for the controls that offer them.
 */
public class PlayerCapabilitiesPlugin extends RichVideoPlayerPlugin {
    public PlayerCapabilitiesPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "PlayerCapabilitiesPlugin";
    }
}
