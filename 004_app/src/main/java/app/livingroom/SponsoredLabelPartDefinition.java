package app.livingroom;

import android.view.View;

/** The label that marks a sponsored story of the channel feed; shown only on sponsored stories. */
public final class SponsoredLabelPartDefinition extends ComponentPartDefinitionBase {
    @Override
    public boolean isNeeded(Object model) {
        return model instanceof FeedProps && ((FeedProps) model).value != null;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setVisibility(View.VISIBLE);
    }
}
