package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * Keeps a lead-gen form's footer in step with the form's layout on the form's event bus: the
 * footer shows and hides with the form's divider, and is raised over the content while the
 * content scrolls under it.
 */
public final class LeadGenLayoutHelper {
    private static final float RAISED_ELEVATION = 4.0f;

    public final ContextScopedHolder2 eventBus;
    public final LeadGenFragment2 footerView;
    public final EventSubscriber layoutEventHandler;
    public final EventSubscriber scrollEventHandler;

    public LeadGenLayoutHelper(Context context, LeadGenFragment2 footerView) {
        this.eventBus = ContextScopedHolder2.getInstance(ServiceLocator.get(context));
        this.footerView = footerView;
        this.layoutEventHandler = new EventSubscriber() {
            @Override
            public Class getEventClass() {
                return DividerVisibilityEvent.class;
            }

            @Override
            public void onExecute(Event event) {
                LeadGenLayoutHelper.this.footerView.setVisibility(((DividerVisibilityEvent) event).visible ? View.VISIBLE : View.GONE);
            }
        };
        this.scrollEventHandler = new EventSubscriber() {
            @Override
            public Class getEventClass() {
                return ScrollEvent.class;
            }

            @Override
            public void onExecute(Event event) {
                LeadGenLayoutHelper.this.footerView.setElevation(((ScrollEvent) event).dy != 0 ? RAISED_ELEVATION : 0.0f);
            }
        };
    }
}
