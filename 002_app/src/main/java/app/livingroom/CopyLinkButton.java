package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The share sheet's button that copies the video's link. */
public final class CopyLinkButton extends ShareButtonView {
    public CopyLinkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCaption(context.getString(2131824871));
        setButtonContentDescription(context.getString(2131824871));
    }
}
