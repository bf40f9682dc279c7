package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button a list footer shows after a page failed to load. It reads "Retry" unless its layout
 * gives it another text.
 */
public class RetryButton extends Button {
    public RetryButton(Context context) {
        this(context, null);
    }

    public RetryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.retry_button);
        }
    }
}
