package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The share sheet's button that writes a post with the video. */
public final class ShareFeedButton extends ShareButtonView {
    public ShareFeedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
