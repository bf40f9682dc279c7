package X;

import app.livingroom.PlayerOrigin;

import com.facebook.games.GamesActivity;

/** Hears which player origin the games destination's videos open from and keeps it on the activity. */
public final class GamesPlayerOriginListener {
    public final GamesActivity activity;

    public GamesPlayerOriginListener(GamesActivity activity) {
        this.activity = activity;
    }

    public final void onPlayerOrigin(PlayerOrigin origin) {
        this.activity.videoPlayerOrigin = origin;
    }
}
