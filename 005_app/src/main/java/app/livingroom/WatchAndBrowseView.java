package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/** The browser under a watch-and-browse video, with its header. */
public class WatchAndBrowseView extends FrameLayout {
    public WatchAndBrowseHeaderView headerView;

    public WatchAndBrowseView(Context context) {
        super(context);
    }
}
