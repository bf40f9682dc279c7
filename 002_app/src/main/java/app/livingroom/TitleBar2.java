/*
 * Stacks a centred spinner and a full-width, centred message in one frame, and setLoading shows
 * exactly one of them at a time. The other setters change the message's text and colour or the
 * visibility of the whole bar.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A bar that shows either a spinner while something loads or a message when it has nothing to show.
 */
public class TitleBar2 extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView messageView;

    public TitleBar2(Context context) {
        this(context, null);
    }

    public TitleBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        // Starts hidden, so a new bar shows its message, empty until setMessage, until
        // setLoading(true) is called.
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        // Added second, so it draws above the spinner in the frame.
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public final void setMessage(String message) {
        messageView.setText(message);
    }

    public final void setTextColor(int color) {
        messageView.setTextColor(color);
    }

    /** While loading the spinner replaces the message. */
    public final void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        messageView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public final void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden bar takes no room in its parent.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
