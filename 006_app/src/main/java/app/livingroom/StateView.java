package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds a list's content and shows it in one state at a time: its children are shown only once
 * the content has loaded.
 */
public class StateView extends FrameLayout {
    public boolean loaded = true;

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(loaded ? VISIBLE : INVISIBLE);
        }
    }
}
