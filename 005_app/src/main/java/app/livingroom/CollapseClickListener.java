package app.livingroom;

import android.view.View;

/** Takes taps on the like-ads bar's image and title so they don't reach the page under it. */
public final class CollapseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
