/*
 * Shows a reaction header as its title, with the subtitle underneath when there is one, in a
 * vertical header row. isValid requires a non-empty title. bindView adds the title unchecked and
 * the subtitle only when its text is non-empty, so a row has one or two lines. component casts the
 * node's model once for each read. Instances are cached one per injection scope.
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
 * A reaction header: the title with its subtitle below.
 */
@ContextScoped
public final class ReactionHeaderWithSubtitlePartDefinition extends ComponentPartDefinitionBase {
    /**
     * Static, so all header rows share a view type and can recycle each other's views.
     */
    public static final LayoutViewFactory viewType = new HeaderRowViewFactory();
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionHeaderWithSubtitlePartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionHeaderWithSubtitlePartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionHeaderWithSubtitlePartDefinition();
                }
                return (ReactionHeaderWithSubtitlePartDefinition) scopedInstance.value;
            } finally {
                scopedInstance.release();
            }
        }
    }

    @Override
    public LayoutViewFactory getViewType() {
        return viewType;
    }

    // A header without a title has no row
    @Override
    public boolean isValid(Object model) {
        // Only the title decides validity; a missing subtitle still leaves a valid header.
        GSTModelShape3S0000000 title = UnitComponentModels.getTitle(component(model));
        return title != null && !TextUtils.isEmpty(title.getText());
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        LinearLayout row = (LinearLayout) view;
        // Vertical orientation stacks the subtitle below the title instead of beside it.
        row.setOrientation(LinearLayout.VERTICAL);
        // Clears the lines from an earlier bind, so a recycled row never keeps a stale subtitle.
        row.removeAllViews();
        // The title is added first and unchecked, relying on isValid.
        addLine(row, UnitComponentModels.getTitle(component(model)));
        GSTModelShape3S0000000 subtitle = UnitComponentModels.getSubtitle(component(model));
        // A subtitle that is null or has empty text adds nothing, so that header shows just its
        // title line.
        if (subtitle != null && !TextUtils.isEmpty(subtitle.getText())) {
            addLine(row, subtitle);
        }
    }

    /**
     * Appends one TextView holding the text's string. The caller must pass a non-null text.
     */
    private static void addLine(LinearLayout row, GSTModelShape3S0000000 text) {
        TextView line = new TextView(row.getContext());
        line.setText(text.getText());
        row.addView(line);
    }

    /**
     * Casts the node's model to PrivacyOptionSource; any other model type throws
     * ClassCastException.
     */
    private static PrivacyOptionSource component(Object model) {
        return (PrivacyOptionSource) ((ReactionUnitComponentNode) model).model;
    }
}
