package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/** Makes the new watch-and-more players, from the provider kept for them. */
public final class VideoPlayerFactory {
    public final APAProviderShape0S0000000 provider;

    public VideoPlayerFactory(InjectorLike injector) {
        this.provider = new APAProviderShape0S0000000(injector, 2198);
    }

    /** A player for the context; a player that is not inline fills the activity it is made for. */
    public final VideoPlayer create(Context context, boolean inline) {
        VideoPlayer player = new VideoPlayer(context);
        if (!inline && context instanceof Activity) {
            ((Activity) context).setContentView(player);
        }
        return player;
    }
}
