/*
 * Registers with the game show event bus in attach and unregisters in reset. The bus is fetched
 * from the scope snapshot each time it is needed. renderResults reads the terms from the owner of
 * the bus state and posts a RenderTask on the executor. The task carries a TermsOfServiceComponent
 * that this controller drives, or null when there are no terms to show.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the terms the viewer accepts to be paid a prize: the hosting page's terms of service, on
 * the game show view it is attached to, while the page has terms. It renders again whenever the
 * store's owner changes.
 */
public final class RewardController extends BaseResultsComponent {
    public final ScopeSnapshot scopedContext;
    public GameshowContainerView view;

    public RewardController(InjectorLike injector) {
        this.scopedContext = new ScopeSnapshot(2, injector);
    }

    public final void attach(GameshowContainerView view) {
        this.view = view;
        // attachHost runs before registering on the bus; renderResults returns early while host is
        // null.
        attachHost(view);
        ((GameshowEventBus) ServiceLocator.getInstance(1, 33215, this.scopedContext)).register(this);
    }

    public final void reset() {
        ((GameshowEventBus) ServiceLocator.getInstance(1, 33215, this.scopedContext)).unregister(this);
        // The order is unregister, then onUnmount, then drop the view.
        onUnmount();
        this.view = null;
    }

    @Override
    public final List getSupportedEvents() {
        // Owner2 is the only event type this controller listens for.
        return Arrays.asList(new Class[]{Owner2.class});
    }

    @Override
    public final void renderResults() {
        ResultsHost host = this.host;
        if (host == null) {
            return;
        }
        TermsOfServiceData terms = ((GameshowEventBus) ServiceLocator.getInstance(1, 33215, this.scopedContext)).state.getOwner().getTermsOfServiceData();
        // Terms without an id are handled the same as no terms: the task still runs, with a null
        // component.
        if (terms == null || terms.id == null) {
            getExecutor().execute(new RenderTask(this, null));
            return;
        }
        ComponentContext c = host.context;
        TermsOfServiceComponent termsComponent = new TermsOfServiceComponent(c.androidContext);
        termsComponent.title = terms.title;
        termsComponent.bodyText = terms.body;
        termsComponent.agreeText = terms.acceptText;
        // The decline text is used as the component's link text.
        termsComponent.linkText = terms.declineText;
        termsComponent.logoUrl = terms.paymentsMethodIconUri;
        termsComponent.languages = terms.supportedLanguages;
        termsComponent.controller = this;
        getExecutor().execute(new RenderTask(this, termsComponent));
    }
}
