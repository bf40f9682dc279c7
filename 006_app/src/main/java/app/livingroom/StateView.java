package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds a list's content and shows it in one state at a time: a spinner while loading, its
 * children once the content has loaded, and on error a message that retries when tapped.
 */
public class StateView extends FrameLayout {
    public boolean loaded = true;
    public State state = State.LOADED;
    public RetryListener retryListener;
    private ProgressBar spinner;
    private TextView errorView;

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != this.spinner && getChildAt(i) != this.errorView) {
                getChildAt(i).setVisibility(loaded ? VISIBLE : INVISIBLE);
            }
        }
    }

    public static void setState(StateView view, State state, boolean animate) {
        view.state = state;
    }

    /** Shows the state set last: the children once loaded; on error a tap asks to retry. */
    public void load() {
        setLoaded(this.state == State.LOADED);
        if (this.spinner == null) {
            this.spinner = new ProgressBar(getContext());
            this.spinner.setIndeterminate(true);
            addView(this.spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            this.errorView = new TextView(getContext());
            this.errorView.setGravity(Gravity.CENTER);
            this.errorView.setTextColor(0xFF606770);
            this.errorView.setText(R.string.state_view_load_failed);
            addView(this.errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        this.spinner.setVisibility(this.state == State.LOADING ? VISIBLE : GONE);
        this.errorView.setVisibility(this.state == State.ERROR ? VISIBLE : GONE);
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
