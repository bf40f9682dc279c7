package app.livingroom;

import android.view.View;
import android.view.ViewParent;

/** The title bar's close button leaves the channel feed the bar sits in. */
public final class TitleCloseClickListener implements View.OnClickListener {
    public final ChannelFeedTitleBar bar;

    public TitleCloseClickListener(ChannelFeedTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        ViewParent parent = bar.getParent();
        while (parent != null && !(parent instanceof ChannelFeedRootView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((ChannelFeedRootView) parent).onBackPressed();
        }
    }
}
