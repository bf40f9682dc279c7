package app.livingroom;

import android.os.Bundle;

public class CtaLauncher {
    public Bundle arguments;

    public void setArguments(Bundle bundle) {
        this.arguments = bundle;
    }

    /**
     * Writes what a call to action on a video's owner opens with into args: the video, the owner,
     * whether the viewer already subscribes, and where the call to action is shown.
     */
    public static void launch(String mediaId, String actorId, String pageId, boolean isSubscribed, boolean isFollowing, String ctaType, String source, Bundle args) {
        args.putString("media_id", mediaId);
        args.putString("actor_id", actorId);
        args.putString("page_id", pageId);
        args.putBoolean("is_subscribed", isSubscribed);
        args.putBoolean("is_following", isFollowing);
        args.putString("cta_type", ctaType);
        args.putString("source", source);
    }
}
