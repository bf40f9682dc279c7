/*
 * Shows a reaction component's title as a single text line in a media row view. isValid rejects
 * components whose title is missing or empty, so no row is made for them. Each bind rebuilds the
 * row's only child from the component's model.
 */
package app.livingroom;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

/**
 * A reaction video row: the video's title.
 */
@ContextScoped
public final class ReactionVideoPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new MediaRowViewFactory();
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionVideoPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionVideoPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionVideoPartDefinition();
                }
                return (ReactionVideoPartDefinition) scopedInstance.value;
            } finally {
                scopedInstance.release();
            }
        }
    }

    @Override
    public LayoutViewFactory getViewType() {
        return viewType;
    }

    // A component without its title has no row
    @Override
    public boolean isValid(Object model) {
        GSTModelShape3S0000000 text = text(model);
        // bindView reads the title text without a null check, so it relies on this check having
        // passed for the same model.
        return text != null && !TextUtils.isEmpty(text.getText());
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        LinearLayout row = (LinearLayout) view;
        // Clears any line a recycled row still holds from an earlier component, so the row has
        // exactly one line.
        row.removeAllViews();
        TextView line = new TextView(row.getContext());
        line.setText(text(model).getText());
        row.addView(line);
    }

    private static GSTModelShape3S0000000 text(Object model) {
        // The model must be a ReactionUnitComponentNode whose model is a PrivacyOptionSource;
        // otherwise the casts throw.
        return UnitComponentModels.getTitle((PrivacyOptionSource) ((ReactionUnitComponentNode) model).model);
    }
}
