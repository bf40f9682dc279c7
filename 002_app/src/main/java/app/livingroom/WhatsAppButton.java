package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The share sheet's button that sends the video's link through WhatsApp. */
public final class WhatsAppButton extends ShareButtonView {
    public WhatsAppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
