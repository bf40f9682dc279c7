/*
 * Renders the body of an expanded story card as a vertical white column with one text line per
 * component of the card's unit. componentTexts gathers those texts and is called by both isValid
 * and bindView, so the components are walked once for the check and again for the bind. A card
 * whose unit is missing, or whose components carry no non-empty text, gets no body. getInstance
 * returns one instance per injection scope.
 */
package app.livingroom;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.collect.ImmutableList;

/**
 * The body of an expanded reaction story card: the text of each of the card's components, one
 * line after another, on the card's white background.
 */
@ContextScoped
public final class ReactionStoryBodyPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new TextRowViewFactory();
    /**
     * Index passed to the unit's A8g to list its components.
     */
    private static final int COMPONENTS_INDEX = 420;
    private static final float PADDING_DP = 12.0f;
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionStoryBodyPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionStoryBodyPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    // Created only when enter returns true; the stored value is returned either
                    // way, and release runs in finally.
                    scopedInstance.value = new ReactionStoryBodyPartDefinition();
                }
                return (ReactionStoryBodyPartDefinition) scopedInstance.value;
            } finally {
                scopedInstance.release();
            }
        }
    }

    @Override
    public LayoutViewFactory getViewType() {
        return viewType;
    }

    // A card with no component text has no body
    @Override
    public boolean isValid(Object model) {
        return !componentTexts((ReactionCardNode) model).isEmpty();
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        LinearLayout body = (LinearLayout) view;
        body.setOrientation(LinearLayout.VERTICAL);
        // Opaque white in ARGB, with 12dp padding on the left and right only, so successive lines
        // sit with no extra vertical gap.
        body.setBackgroundColor(0xFFFFFFFF);
        int padding = DensityUtil2.dpToPx(PADDING_DP);
        body.setPadding(padding, 0, padding, 0);
        // Recycled bodies still hold the previous card's lines, so they are cleared before the new
        // ones are added.
        body.removeAllViews();
        for (String text : componentTexts((ReactionCardNode) model)) {
            TextView line = new TextView(body.getContext());
            line.setText(text);
            body.addView(line);
        }
    }

    private static ImmutableList<String> componentTexts(ReactionCardNode node) {
        ImmutableList.Builder<String> texts = ImmutableList.builder();
        GSTModelShape1S0000000 unit = node.BEJ();
        // A null unit yields an empty list, which isValid turns into false.
        if (unit != null) {
            for (Object component : unit.A8g(COMPONENTS_INDEX)) {
                GSTModelShape3S0000000 textModel = ReactionAttachmentHelper.getTextModel(component);
                // Skips components without a text model or with empty text: three components where
                // one has empty text give two lines.
                if (textModel != null && !TextUtils.isEmpty(textModel.getText())) {
                    texts.add(textModel.getText());
                }
            }
        }
        return texts.build();
    }
}
