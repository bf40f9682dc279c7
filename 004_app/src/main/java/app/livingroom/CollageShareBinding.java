package app.livingroom;

import android.view.View;

/** The share button of an album collage: shares the attachment when its story may be shared. */
public final class CollageShareBinding implements View.OnClickListener {
    public final FeedSharingGate sharing;
    public final FeedProps props;

    public CollageShareBinding(FeedSharingGate sharing, FeedProps props) {
        this.sharing = sharing;
        this.props = props;
    }

    @Override
    public void onClick(View view) {
        this.sharing.share(view, this.props);
    }
}
