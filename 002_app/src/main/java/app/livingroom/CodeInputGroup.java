/*
 * onFinishInflate sorts the inflated children into the code edit text and the boxes. If the layout
 * has no edit text, it adds a one-pixel-wide one at the front. A text watcher then redraws the
 * boxes after every change, while getCode and isComplete read only the edit text.
 */
package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A code entered into a row of boxes, one digit each. The code is typed into one edit text, its
 * first EditText child; the other children are the boxes, which show the typed digits in turn.
 */
public class CodeInputGroup extends LinearLayout {
    public final List<View> inputViews = new ArrayList<>();
    public EditText codeEditText;

    public CodeInputGroup(Context context) {
        super(context);
    }

    public CodeInputGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the first EditText becomes the input; any later EditText is treated as a box.
            if (this.codeEditText == null && child instanceof EditText) {
                this.codeEditText = (EditText) child;
            } else {
                this.inputViews.add(child);
            }
        }
        if (this.codeEditText == null) {
            this.codeEditText = new EditText(getContext());
            // Index 0 puts the added field before the boxes, and its one-pixel width keeps it from
            // taking room in the row.
            addView(this.codeEditText, 0, new LayoutParams(1, LayoutParams.WRAP_CONTENT));
        }
        this.codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s);
            }
        });
    }

    private void showDigits(CharSequence code) {
        for (int i = 0; i < this.inputViews.size(); i++) {
            TextView box = findTextView(this.inputViews.get(i));
            if (box != null) {
                // Box i shows the i-th typed character, or blank past the end. Code "12" with four
                // boxes shows 1, 2, blank, blank.
                box.setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            }
        }
    }

    /**
     * Depth-first search for the first TextView inside a box; a box with none is skipped by
     * showDigits.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final String getCode() {
        return this.codeEditText.getText().toString();
    }

    /** The code fills every box. */
    public final boolean isComplete() {
        // Counts characters, not digits. With four boxes, "1234" and any longer code both count as
        // complete.
        return this.codeEditText.length() >= this.inputViews.size();
    }
}
