/*
 * Builds a frame that stacks three children in add order: a full-width content container, a
 * centred progress spinner, and a close icon in the top end corner that draws over the others. The
 * spinner and the button start gone. The setters switch them between visible and gone, and the
 * click listener goes on the button only.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The frame of a composer attachment: its content in container, a spinner while it loads and a
 * remove button in the top end corner.
 */
public class AttachmentView extends FrameLayout {
    public final FrameLayout container;
    public final ProgressBar loadingIndicator;
    public final ImageView removeButton;

    public AttachmentView(Context context) {
        super(context);
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingIndicator = new ProgressBar(context);
        // GONE rather than INVISIBLE, so the hidden spinner takes no space when the frame measures
        // its content.
        loadingIndicator.setVisibility(View.GONE);
        addView(loadingIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        removeButton = new ImageView(context);
        removeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The content description gives the icon-only button a spoken label for accessibility
        // services.
        removeButton.setContentDescription("Remove");
        removeButton.setVisibility(View.GONE);
        addView(removeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setShowRemoveButton(boolean show) {
        removeButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRemoveButtonClickListener(View.OnClickListener listener) {
        removeButton.setOnClickListener(listener);
    }

    public void setLoadingIndicatorVisibility(boolean visible) {
        loadingIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
