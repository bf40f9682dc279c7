/*
 * Builds the row for one saved autofill entry: a checkbox that shows the entry's checked state, a
 * one-line summary of its values, and an info button, added in that order to an AutofillEntryView
 * that also keeps the checkbox.
 */
package app.livingroom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.browser.lite.extensions.autofill.model.AutofillData;

/** Builds the row of one saved entry in the autofill sheet. */
public final class AutofillEntryViewFactory {
    private AutofillEntryViewFactory() {
    }

    public static AutofillEntryView create(Activity activity, AutofillData entry) {
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setId(R.id.autofill_entry_checkbox);
        // The row takes the taps; the checkbox only shows the state.
        checkBox.setClickable(false);
        AutofillEntryView view = new AutofillEntryView(activity, checkBox);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.addView(checkBox);
        TextView summary = new TextView(activity);
        // The summary joins the entry's A00 values with ", " in the map's own iteration order, so
        // two values "Ann" and "Main St" give "Ann, Main St", and an empty map gives empty text.
        summary.setText(TextUtils.join(", ", entry.A00.values()));
        // A width of 0 with weight 1 makes the summary take whatever width the checkbox and info
        // button leave, which keeps the button at the row's end.
        view.addView(summary, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        ImageButton info = new ImageButton(activity);
        info.setId(R.id.autofill_entry_info_button);
        info.setImageResource(android.R.drawable.ic_dialog_info);
        view.addView(info);
        return view;
    }
}
