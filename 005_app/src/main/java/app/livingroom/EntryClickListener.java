/*
 * Opens a dialog that lists the saved autofill entry at a fixed index of the fragment's entries,
 * one key-colon-value line per field, with an OK button that only closes it.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.facebook.browser.lite.extensions.autofill.model.AutofillData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The info button of a saved entry in the autofill sheet: shows every field the entry holds. */
public final class EntryClickListener implements View.OnClickListener {
    public final AutofillFragment fragment;
    public final int entryIndex;

    public EntryClickListener(AutofillFragment fragment, int entryIndex) {
        this.fragment = fragment;
        this.entryIndex = entryIndex;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed at construction but the list is read at click time, so the index must
        // still point at the same entry then.
        AutofillData entry = this.fragment.entries.get(this.entryIndex);
        List<String> lines = new ArrayList<>();
        // Lines follow the map's iteration order; for example, a field city=Rome gives the line
        // "city: Rome", and an entry with no fields gives an empty message.
        for (Map.Entry<String, String> field : entry.A00.entrySet()) {
            lines.add(field.getKey() + ": " + field.getValue());
        }
        new AlertDialog.Builder(view.getContext())
            .setMessage(TextUtils.join("\n", lines))
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }
}
