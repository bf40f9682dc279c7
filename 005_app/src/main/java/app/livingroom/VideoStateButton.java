package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The play button laid over a video that is not playing. It shows the drawable its layout gives
 * it; its plugin decides when it is visible and what a tap does.
 */
public class VideoStateButton extends ImageButton {
    public VideoStateButton(Context context) {
        super(context);
    }

    public VideoStateButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VideoStateButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
