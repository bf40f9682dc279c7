/*
 * Switches a frame between three displays. The first is an indeterminate spinner. The second is a
 * centered message with an optional subtitle and image, whose tap calls a retry listener. The
 * third is the content, which is every child other than those two. Each show method sets the
 * loading flag and the visibility of all three together, so one display is up at a time.
 * setActive(false) only hides the spinner and leaves the message and content as they were.
 * showFromState maps a LoadingIndicatorState's mode to one of these displays.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.widget.loadingindicator.LoadingIndicatorState;

/**
 * Shows one of three things over its content: a spinner while loading, a message (a title, an
 * optional subtitle and image) that retries when tapped, or the content itself once loaded.
 */
public class LoadingIndicatorView extends FrameLayout {
    private final ProgressBar spinner;
    private final LinearLayout messageView;
    private final ImageView messageImage;
    private final TextView messageTitle;
    private final TextView messageSubtitle;
    /**
     * True only from startLoading until the next show method or setActive(false).
     */
    private boolean loading;
    /**
     * The text that showRetry puts in the message title. showError sets it before showing the
     * message.
     */
    public String errorMessage;

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The spinner and message are added first and start hidden, so every child added later
        // counts as content for showContent.
        super(context, attrs, defStyleAttr);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);
        messageView.setVisibility(View.GONE);
        messageImage = new ImageView(context);
        messageTitle = new TextView(context);
        messageTitle.setGravity(Gravity.CENTER);
        messageSubtitle = new TextView(context);
        messageSubtitle.setGravity(Gravity.CENTER);
        messageView.addView(messageImage);
        messageView.addView(messageTitle);
        messageView.addView(messageSubtitle);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Inflates the layout as the content shown once loading is done. */
    public void setContentLayout(int layoutRes) {
        // Attaching the inflated views to this frame makes them children, which showContent then
        // treats as content.
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        // New content shows only when no spinner or message is up. For example, after startLoading
        // it stays hidden until showLoadedState.
        showContent(!loading && spinner.getVisibility() != View.VISIBLE && messageView.getVisibility() != View.VISIBLE);
    }

    public boolean isLoading() {
        return loading;
    }

    public void startLoading() {
        loading = true;
        spinner.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        showContent(false);
    }

    public void showLoadedState() {
        loading = false;
        spinner.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        showContent(true);
    }

    /** Shows what the state's mode says; a message tells the listener when it is tapped. */
    public void showFromState(LoadingIndicatorState state, final LoadingListener listener) {
        // A mode of 0 goes to startLoading and 2 to showLoadedState. Any other value falls through
        // to the message.
        if (state.A01 == 0) {
            startLoading();
            return;
        }
        if (state.A01 == 2) {
            showLoadedState();
            return;
        }
        loading = false;
        spinner.setVisibility(View.GONE);
        showContent(false);
        messageTitle.setText(state.title);
        messageSubtitle.setText(state.subtitle);
        // A null subtitle hides its row, and an image id of 0 hides the image.
        messageSubtitle.setVisibility(state.subtitle == null ? View.GONE : View.VISIBLE);
        if (state.imageResId == 0) {
            messageImage.setVisibility(View.GONE);
        } else {
            messageImage.setImageResource(state.imageResId);
            messageImage.setVisibility(View.VISIBLE);
        }
        // With a null listener the click listener is removed, so a tap on the message does
        // nothing.
        messageView.setOnClickListener(listener == null ? null : view -> listener.onRetry());
        messageView.setVisibility(View.VISIBLE);
    }

    /** Shows or stops the spinner; stopped, the view shows nothing until a state is given. */
    public void setActive(boolean active) {
        if (active) {
            startLoading();
            return;
        }
        // The message and content keep whatever visibility they had.
        loading = false;
        spinner.setVisibility(View.GONE);
    }

    /** Shows the message; a tap on it tells the listener to retry. */
    public void showError(String message, LoadingListener listener) {
        this.errorMessage = message;
        showRetry(this, listener);
    }

    /** Shows errorMessage; a tap on it tells the listener to retry. */
    public static void showRetry(LoadingIndicatorView view, final LoadingListener listener) {
        // Unlike showFromState, the listener is used here without a null check, so it must be
        // non-null by the time the message is tapped.
        view.loading = false;
        view.spinner.setVisibility(View.GONE);
        view.showContent(false);
        // A null errorMessage leaves the title empty.
        view.messageTitle.setText(view.errorMessage);
        view.messageSubtitle.setVisibility(View.GONE);
        view.messageImage.setVisibility(View.GONE);
        view.messageView.setOnClickListener(v -> listener.onRetry());
        view.messageView.setVisibility(View.VISIBLE);
    }

    private void showContent(boolean shown) {
        // Several inflated layouts are all shown or hidden together, because every child other
        // than the spinner and message view is treated as content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner && child != messageView) {
                child.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
