package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Shown in place of an article that could not load; a tap on it asks its retry listener to load it again. */
public class ArticleErrorView extends LinearLayout {
    public RetryListener retryListener;

    public ArticleErrorView(Context context) {
        this(context, null);
    }

    public ArticleErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnClickListener(view -> {
            if (this.retryListener != null) {
                this.retryListener.onRetry();
            }
        });
    }
}
