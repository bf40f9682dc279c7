package app.livingroom;

import android.view.View;

/**
 * A deferred part that is prepared in a context (applyTo) and then bound to, and unbound from, the
 * row's view. Binding before applyTo does nothing.
 */
public final class BoundDeferredRowPart extends DeferredRowPart {
    private SinglePartRow row;

    public BoundDeferredRowPart(ComponentPartDefinitionBase definition, Object props, StoryHeader header) {
        super(definition, props, header);
    }

    public final void applyTo(ComponentContext3 context) {
        this.row = new SinglePartRow(this.definition, context, this.props);
    }

    public final void bindView(View view) {
        if (this.row != null) {
            this.row.bind(view);
        }
    }

    public final void unbindView(View view) {
        if (this.row != null) {
            this.row.unbind();
        }
    }
}
