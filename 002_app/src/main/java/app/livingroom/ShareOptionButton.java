package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The share sheet's call-to-action button, such as starting a living room for the video. */
public final class ShareOptionButton extends ShareButtonView {
    public ShareOptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
