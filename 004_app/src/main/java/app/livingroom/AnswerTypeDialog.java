package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * The bottom sheet where the viewer picks how a question is answered: in writing (type 0) or by
 * picking one of its answers (type 1). The current type is the primary option; a pick goes to the
 * listener and closes the sheet.
 */
public final class AnswerTypeDialog {
    // The names of the answer types, in type order; their resources are looked up by name.
    private static final String[] TYPE_LABELS = {"question_answer_type_written", "question_answer_type_choice"};

    public final BottomSheetFactory dialog;

    public AnswerTypeDialog(ComponentContext c, int currentType, final AnswerTypeListener listener) {
        Context context = c.androidContext;
        ImmutableList.Builder actions = ImmutableList.builder();
        for (int type = 0; type < TYPE_LABELS.length; type++) {
            final int picked = type;
            int labelRes = context.getResources().getIdentifier(TYPE_LABELS[type], "string", context.getPackageName());
            DialogButtonBuilder action = new DialogButtonBuilder(context.getString(labelRes), view -> listener.onAnswerTypePicked(picked));
            action.style = type == currentType ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY;
            action.placement = ButtonPlacement.STACKED;
            actions.add(action.build());
        }
        this.dialog = new BottomSheetBuilder(context, actions.build()).build();
    }
}
