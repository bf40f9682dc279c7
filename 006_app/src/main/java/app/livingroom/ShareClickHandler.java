package app.livingroom;

import android.view.View;

/** Opens the share popover of the bound story. */
public final class ShareClickHandler implements View.OnClickListener {
    public final FeedbackActionBar bar;

    public ShareClickHandler(FeedbackActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        bar.sharePopover.show();
    }
}
