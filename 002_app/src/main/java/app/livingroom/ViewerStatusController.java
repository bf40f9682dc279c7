package app.livingroom;

import android.view.View;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The bonus button that shows the viewer's status in the live video (its item, extra and model). */
public final class ViewerStatusController implements ButtonDescriptor {
    public Object item;
    public Object extra;
    public GSTModelShape1S0000000 model;

    public final ScopeSnapshot injector;
    public BonusButtonView view;

    public ViewerStatusController(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    /** Shows the button in view and lets a tap on it act. */
    public final void setView(BonusButtonView view) {
        this.view = view;
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> onClick());
    }

    public final void unloadView() {
        if (this.view != null) {
            this.view.setOnClickListener(null);
            this.view = null;
        }
    }

    @Override
    public final String getContentDescription() {
        return this.view == null || this.view.getContentDescription() == null ? null : this.view.getContentDescription().toString();
    }

    /** 0: the overflow menu item uses its default layout. */
    @Override
    public final int getLayoutId() {
        return 0;
    }

    /** The status button only shows the viewer's status; a tap changes nothing. */
    @Override
    public final void onTap() {
    }
}
