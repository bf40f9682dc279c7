package X;

import android.view.View;

import com.facebook.games.GamesActivity;

/** The games screen's toolbar navigation icon: goes back as the system back key does. */
public final class GamesNavigationClickListener implements View.OnClickListener {
    public final GamesActivity activity;

    public GamesNavigationClickListener(GamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
