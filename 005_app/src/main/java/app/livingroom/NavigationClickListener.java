package app.livingroom;

import android.view.View;

import com.facebook.games.clipsdiscovery.ClipsDiscoveryActivity;

/**
 * The toolbar's back arrow on the clips list: leaves the screen as the back key does.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final ClipsDiscoveryActivity activity;

    public NavigationClickListener(ClipsDiscoveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
