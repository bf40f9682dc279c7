package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The checkout's loading content: shown over the body while checkout data loads. */
public class LegacyContentView extends BaseLinearLayout {
    public LegacyContentView(Context context) {
        super(context);
    }

    public LegacyContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }
}
