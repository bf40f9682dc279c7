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
    public State state = State.LOADED;
    public RetryListener retryListener;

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

    public static void setState(StateView view, State state, boolean animate) {
        view.state = state;
    }

    /** Shows the state set last: the children once loaded; on error a tap asks to retry. */
    public void load() {
        setLoaded(this.state == State.LOADED);
        if (this.state == State.ERROR) {
            setOnClickListener(v -> {
                if (this.retryListener != null) {
                    StateView.setState(this, State.LOADING, false);
                    load();
                    this.retryListener.onRetry();
                }
            });
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }
}
