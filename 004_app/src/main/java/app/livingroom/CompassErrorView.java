/*
 * Builds a horizontal error layout from a fixed content view and background resource, and lets
 * callers attach a retry click handler to one child view that is found by its resource id.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public final class CompassErrorView extends BaseLinearLayout {
    public CompassErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((BaseLinearLayout) this).setContentView(2132214188);

        this.setBackgroundResource(2131100109);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        View view = ViewFinder.find(this, 2131303866);
        view.setOnClickListener(listener);
    }
}
