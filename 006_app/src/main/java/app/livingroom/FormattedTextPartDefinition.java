/*
 * Writes a FormattedTextProps model's text into the bound view, which must be a TextView.
 * getInstance hands out one instance per context scope.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.inject.ContextScoped;

/** Shows a reaction unit's formatted text in its text view. */
@ContextScoped
public final class FormattedTextPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;

    // Creates the instance once per context scope.
    public static final FormattedTextPartDefinition getInstance(InjectorLike injector) {
        // The class lock guards the shared instanceHolder, which obtain may replace.
        synchronized (FormattedTextPartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                // An instance is built only when enter reports that this scope needs one; release
                // in finally runs even if construction throws.
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new FormattedTextPartDefinition();
                }
                return (FormattedTextPartDefinition) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
    }

    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        // The casts throw unless the model is FormattedTextProps and the view a TextView; a null
        // text model clears the view's text.
        FormattedTextProps props = (FormattedTextProps) model;
        ((TextView) view).setText(props.text == null ? null : props.text.getText());
    }
}
