/*
 * Lays out two text views side by side, each with width 0 and weight 1, so they split the row's
 * width equally whatever the length of their text. setTexts puts the plain label on the left and
 * the value's text on the right.
 */
package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/** A row of two texts: a label on the left and its value beside it. */
public class TextPairView extends LinearLayout {
    private final TextView labelView;
    private final TextView valueView;

    public TextPairView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        this.labelView = new TextView(context);
        this.valueView = new TextView(context);
        // Width 0 with equal weights gives each view half the row, so a long label wraps instead
        // of pushing the value aside.
        addView(this.labelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(this.valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    public void setTexts(String label, GraphQLTextWithEntities value) {
        this.labelView.setText(label);
        // A null value clears the right view instead of failing.
        this.valueView.setText(value == null ? null : value.getText());
    }
}
