/*
 * Header row view that inflates its own layout and finds a container and a title view in it.
 * Setting its visibility also sets the container's, so both show or hide together.
 */
package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SectionHeaderView extends ComponentContainerView {
    private final FrameLayout container;
    public final TextView titleView;

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.container.setVisibility(visibility);
    }

    public SectionHeaderView(Context context) {
        super(context);
        super.setContentView(2132279651);
        this.container = (FrameLayout) ViewFinder2.findView(this, 2131305195);
        this.titleView = (TextView) ViewFinder2.findView(this, 2131300374);
    }
}
