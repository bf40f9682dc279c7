package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Once the progress bar has faded out, it is gone and opaque again for the next page. */
public final class HideProgressListener extends AnimatorListenerAdapter {
    public final BrowserHost browserHost;

    public HideProgressListener(BrowserHost browserHost) {
        this.browserHost = browserHost;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.browserHost.progressBar != null) {
            this.browserHost.progressBar.setVisibility(View.GONE);
            this.browserHost.progressBar.setAlpha(1.0f);
        }
    }
}
