package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import java.util.HashMap;
import java.util.Map;

/**
 * A view that results components draw into: it keeps the component context they are built in and
 * one LithoView for each of them, added on the first component it shows and removed when its
 * results are taken off.
 */
public abstract class ResultsHost extends FrameLayout {
    public final ComponentContext context;
    private final Map<BaseResultsComponent, LithoView> resultsViews = new HashMap<>();

    public ResultsHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = new ComponentContext(context);
    }

    /** Shows component in place of what owner showed before; a null component removes it. */
    public final void showComponent(BaseResultsComponent owner, Component component) {
        LithoView resultsView = this.resultsViews.get(owner);
        if (component == null) {
            if (resultsView != null) {
                removeView(resultsView);
                this.resultsViews.remove(owner);
            }
            return;
        }
        // The host's owner may have removed every child view since.
        if (resultsView == null || resultsView.getParent() != this) {
            resultsView = LithoView.A04(this.context, component);
            this.resultsViews.put(owner, resultsView);
            addView(resultsView);
        } else {
            resultsView.setComponent(component);
        }
    }
}
