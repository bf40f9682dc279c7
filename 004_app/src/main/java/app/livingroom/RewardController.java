package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the terms the viewer accepts to be paid a prize: the title and body of the hosting page's
 * terms of service, on the game show view it is attached to, while the page has terms. It renders
 * again whenever the store's owner changes.
 */
public final class RewardController extends BaseResultsComponent {
    public final ScopeSnapshot scopedContext;
    public GameshowContainerView view;

    public RewardController(InjectorLike injector) {
        this.scopedContext = new ScopeSnapshot(2, injector);
    }

    public final void attach(GameshowContainerView view) {
        this.view = view;
        attachHost(view);
        ((GameshowEventBus) ServiceLocator.getInstance(1, 33215, this.scopedContext)).register(this);
    }

    public final void reset() {
        ((GameshowEventBus) ServiceLocator.getInstance(1, 33215, this.scopedContext)).unregister(this);
        onUnmount();
        this.view = null;
    }

    @Override
    public final List getSupportedEvents() {
        return Arrays.asList(new Class[]{Owner2.class});
    }

    @Override
    public final void renderResults() {
        ResultsHost host = this.host;
        if (host == null) {
            return;
        }
        TermsOfServiceData terms = ((GameshowEventBus) ServiceLocator.getInstance(1, 33215, this.scopedContext)).state.getOwner().getTermsOfServiceData();
        if (terms == null || terms.id == null) {
            getExecutor().execute(new RenderTask(this, null));
            return;
        }
        ComponentContext c = host.context;
        Text title = new Text();
        title.text = terms.title;
        title.textColor = -1;
        Text body = new Text();
        body.text = terms.body;
        body.textColor = -1;
        getExecutor().execute(new RenderTask(this, Column.create(c).child(title).child(body).build()));
    }
}
