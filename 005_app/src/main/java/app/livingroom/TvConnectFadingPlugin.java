/*
 * A TvConnectPlugin that names its connection view as the view to fade; its constructors only
 * forward to the parent's.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TvConnectFadingPlugin extends TvConnectPlugin {
    public View getViewForFading() {
        return this.connectionView;
    }

    /**
     * Null attrs lead through the parent's constructor chain to a defStyleAttr of 0.
     */
    public TvConnectFadingPlugin(Context context) {
        super(context, null);
    }

    public TvConnectFadingPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvConnectFadingPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
