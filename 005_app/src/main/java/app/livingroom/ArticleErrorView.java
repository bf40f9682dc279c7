package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shown in place of an article that could not load; a tap on it asks its retry listener to load it again. */
public class ArticleErrorView extends LinearLayout {
    public RetryListener retryListener;

    public ArticleErrorView(Context context) {
        this(context, null);
    }

    public ArticleErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);
        TextView message = new TextView(context);
        message.setText(R.string.ia_article_load_error);
        message.setTextColor(0xFF606770);
        message.setGravity(Gravity.CENTER);
        addView(message);
        setOnClickListener(view -> {
            if (this.retryListener != null) {
                this.retryListener.onRetry();
            }
        });
    }
}
