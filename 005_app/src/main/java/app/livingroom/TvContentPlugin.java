package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class TvContentPlugin extends BasePlugin {
    /**
     * Starts at 0 (View.VISIBLE). Content views are only pushed a value that differs from the last
     * one, so an initial VISIBLE is not forwarded to them.
     */
    private int lastVisibility;

    @Override
    public abstract String getLogContextTag();

    public TvContentPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lastVisibility = 0;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (this.lastVisibility != visibility) {
            this.lastVisibility = visibility;
            Iterator iterator = getContentViews().iterator();
            while (iterator.hasNext()) {
                ((View) iterator.next()).setVisibility(visibility);
            }
        }
    }

    public ImmutableList getContentViews() {
        return ImmutableList.of();
    }

    /**
     * true maps to 0 (VISIBLE) and false to 8 (GONE), never INVISIBLE.
     */
    public void setVisible(boolean isVisible) {
        setVisibility(isVisible ? 0 : 8);
    }
}
