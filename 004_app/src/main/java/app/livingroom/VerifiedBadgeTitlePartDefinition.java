/*
 * A context-scoped instance whose bindView writes the model's text into the row's TextView.
 * unbindView clears it, so a recycled view never shows an old title.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;

/** Shows a reaction header's title, the one its badge goes beside, in the row's text view. */
@ContextScoped
public final class VerifiedBadgeTitlePartDefinition extends ReactionPartDefinitionBase {
    private static ContextScopedInjection instanceHolder;

    // Creates the instance once per context scope.
    public static final VerifiedBadgeTitlePartDefinition getInstance(InjectorLike injector) {
        // The obtain, enter and release steps run under the class lock. enter returning true means
        // this scope has no instance yet, so one is made. release sits in finally, so the holder
        // is let go even if construction throws.
        synchronized (VerifiedBadgeTitlePartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new VerifiedBadgeTitlePartDefinition();
                }
                return (VerifiedBadgeTitlePartDefinition) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
    }

    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        // A null model sets null text rather than failing.
        GSTModelShape3S0000000 title = (GSTModelShape3S0000000) model;
        ((TextView) view).setText(title == null ? null : title.getText());
    }

    public final void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
        ((TextView) view).setText(null);
    }
}
