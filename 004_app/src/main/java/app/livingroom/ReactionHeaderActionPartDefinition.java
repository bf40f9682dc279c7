/*
 * prepare builds one click listener for each header model, capturing its HeaderActionProps, and
 * the tap calls the link component's onHeaderClick with the props' node and context. bindView puts
 * that listener on the view and unbindView clears it, so a recycled view does not keep running an
 * earlier header's action.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/** Makes a reaction header run its action when tapped, through the header part's action handler. */
@ContextScoped
public final class ReactionHeaderActionPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection sInstanceCache;

    public ReactionHeaderActionPartDefinition(InjectorContext injector) {
    }

    public final Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        // The model must be a HeaderActionProps, or the cast throws.
        final HeaderActionProps props = (HeaderActionProps) model;
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                props.part.linkComponent.onHeaderClick(props.node, props.context);
            }
        };
    }

    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setOnClickListener((View.OnClickListener) prepared);
    }

    public final void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setOnClickListener(null);
    }
}
