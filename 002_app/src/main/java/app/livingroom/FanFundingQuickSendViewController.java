/*
 * Shows or hides a Litho view in response to two event-bus events. The mounted view and a
 * visibility flag are shared with the attach and detach bindings, and both bindings write them.
 * onViewLoaded stores a new view and registers both bindings on the bus. releaseView undoes that
 * by clearing and hiding the view before dropping it. onViewSwitched carries state over to a
 * replacement view.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.LithoView;

public final class FanFundingQuickSendViewController extends CtaViewControllerBase {
    public final QuickSendAttachBinding attachBinding;
    public final QuickSendDetachBinding detachBinding;
    public final EventBus7 eventBus;
    public LithoView view;
    /**
     * Set true by the attach binding once it mounts a component, and set false on detach or
     * release; onViewSwitched reads it.
     */
    public boolean visible;

    private FanFundingQuickSendViewController(InjectorContext injector, QuickPerfLoggerProvider componentArgs) {
        super(componentArgs);
        this.eventBus = EventBus7.create(injector);
        this.attachBinding = new QuickSendAttachBinding(this);
        this.detachBinding = new QuickSendDetachBinding(this);
    }

    public static final FanFundingQuickSendViewController create(InjectorContext injector) {
        return new FanFundingQuickSendViewController(injector, QuickPerfLoggerProvider.getInstance(injector));
    }

    @Override
    public final String getControllerName() {
        return "FacecastFanFundingQuickSendViewController";
    }

    /**
     * Unregisters both bindings only when a view was mounted, because onViewLoaded is the only place
     * that registers them.
     */
    @Override
    public final void releaseView() {
        if (this.view != null) {
            this.eventBus.unregister(this.attachBinding);
            this.eventBus.unregister(this.detachBinding);
            if (this.view != null) {
                this.view.setComponentTree(null);
                this.view.setVisibility(View.GONE);
                this.visible = false;
            }
            this.view = null;
        }
    }

    @Override
    public final void onViewLoaded(Object obj) {
        LithoView lithoView = (LithoView) obj;
        // Loading the same view again skips registration, so the bindings are not registered twice
        // for one view.
        if (this.view != lithoView) {
            this.view = lithoView;
            this.eventBus.register(this.attachBinding);
            this.eventBus.register(this.detachBinding);
        }
    }

    @Override
    public final void onViewSwitched(Object obj, Object obj2, Object obj3) {
        LithoView lithoView = (LithoView) obj;
        LithoView lithoView2 = (LithoView) obj2;
        // The component tree is copied only while content is showing, but the visibility is copied
        // in every case.
        if (this.visible) {
            lithoView.setComponentTree(lithoView2.A01);
        }
        lithoView.setVisibility(lithoView2.getVisibility());
    }
}
