package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A loading footer whose loading and content views come from the subclass's own layout, so the
 * gravity attribute does not place them.
 */
public abstract class CustomLayoutLoadingView extends LoadingFooter {
    public CustomLayoutLoadingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public abstract int getContentViewResId();

    @Override
    public abstract int getLoadingViewResId();
}
