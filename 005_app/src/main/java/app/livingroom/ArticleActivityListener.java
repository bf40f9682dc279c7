package app.livingroom;

import android.content.DialogInterface;

import com.facebook.instantarticles.InstantArticleActivity;

/**
 * Ends the activity that hosts an instant article once the article's dialog goes away, with no
 * transition, as it was opened.
 */
public final class ArticleActivityListener implements DialogInterface.OnDismissListener {
    public final InstantArticleActivity activity;

    public ArticleActivityListener(InstantArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
