package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.FrameLayout;

/**
 * The place in the video controls where the fullscreen toggle goes: it holds the stub the toggle
 * is inflated from.
 */
public final class FullscreenButtonHolder extends FrameLayout {
    public ViewStub stub;

    public FullscreenButtonHolder(Context context) {
        this(context, null);
    }

    public FullscreenButtonHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewStub) {
                this.stub = (ViewStub) getChildAt(i);
                return;
            }
        }
    }
}
