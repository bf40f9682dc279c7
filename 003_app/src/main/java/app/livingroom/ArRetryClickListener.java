package app.livingroom;

import android.view.View;

import com.facebook.goodwill.ar.GoodwillArLoadingActivity;

/**
 * Retries the AR loading screen: it starts again, which sends both the effect fetch and the query
 * anew.
 */
public final class ArRetryClickListener implements View.OnClickListener {
    public final GoodwillArLoadingActivity activity;

    public ArRetryClickListener(GoodwillArLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.recreate();
    }
}
