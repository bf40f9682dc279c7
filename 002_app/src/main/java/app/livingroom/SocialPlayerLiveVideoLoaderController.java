package app.livingroom;

import android.content.Context;

/** Loads the live video session the social player shows; its children follow the player's state. */
public final class SocialPlayerLiveVideoLoaderController extends SocialPlayerController {
    public SocialPlayerLiveVideoLoaderController(Context context) {
        super(context);
    }
}
