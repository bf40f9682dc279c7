package app.livingroom;

import android.view.View;

/** The share button of a framed photo album: shares the attachment when its story may be shared. */
public final class FrameShareBinding implements View.OnClickListener {
    public final FeedSharingGate sharing;
    public final FeedProps props;

    public FrameShareBinding(FeedSharingGate sharing, FeedProps props) {
        this.sharing = sharing;
        this.props = props;
    }

    @Override
    public void onClick(View view) {
        this.sharing.share(view, this.props);
    }
}
