/*
 * The mounted content is a vertical column of radio-checked rows, one per choice, built once in
 * createMountContent; onMount fills in each row's label, checked state and click handler by index.
 * CHOICES and LABELS are parallel arrays.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The group privacy choices, public, closed and secret, one row each with the picked one checked;
 * a tap picks a row through the screen's PrivacyController.
 */
public final class PrivacyComponent extends Component {
    /**
     * An entry added here needs its label at the same index in LABELS.
     */
    private static final GraphQLGroupVisibility[] CHOICES = {GraphQLGroupVisibility.A02, GraphQLGroupVisibility.CLOSED, GraphQLGroupVisibility.SECRET};
    private static final String[] LABELS = {"Public", "Closed", "Secret"};

    public PrivacyComponent() {
        super("PrivacyComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < CHOICES.length; i++) {
            CheckedTextView row = new CheckedTextView(context);
            row.setCheckMarkDrawable(android.R.drawable.btn_radio);
            column.addView(row);
        }
        return column;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout column = (LinearLayout) content;
        // Looked up through the view's context on each mount; a row is checked only when its
        // choice equals the controller's visibility at that moment.
        final PrivacyController controller = PrivacyController.get(ServiceLocator.get(column.getContext()));
        for (int i = 0; i < CHOICES.length; i++) {
            final GraphQLGroupVisibility choice = CHOICES[i];
            // Relies on createMountContent having added exactly CHOICES.length rows, in this
            // order.
            CheckedTextView row = (CheckedTextView) column.getChildAt(i);
            row.setText(LABELS[i]);
            row.setChecked(choice == controller.visibility);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // select stores the choice and tells the controller's listener, which sets a
                    // fresh component so the checks are redrawn.
                    controller.select(choice);
                }
            });
        }
    }
}
