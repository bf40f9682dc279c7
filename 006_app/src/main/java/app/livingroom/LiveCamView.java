package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a live camera preview is shown in.
 */
public class LiveCamView extends FrameLayout {
    public LiveCamView(Context context) {
        super(context);
    }

    public LiveCamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
