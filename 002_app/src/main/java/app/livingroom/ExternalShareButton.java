package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The share sheet's button that shares the video's link through another app. */
public final class ExternalShareButton extends ShareButtonView {
    public ExternalShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
