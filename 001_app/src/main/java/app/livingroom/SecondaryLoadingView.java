package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The hint shown over a 3D scene opened from a story, in place of the primary one.
 */
public class SecondaryLoadingView extends PrimaryLoadingView {
    public SecondaryLoadingView(Context context) {
        super(context);
    }

    public SecondaryLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
