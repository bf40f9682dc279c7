/*
 * Builds an alert dialog from the page's save data, labelling each entry with String.valueOf. On
 * OK or Cancel it dispatches a SAVE_AUTOFILL_DATA event carrying the callback id, the answer and
 * the indexes kept.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Asks whether to save the form data a page submitted, and tells the app the answer under the
 * page's callback id. The V2 dialog lets each entry be left out; the first one saves them all.
 */
public final class ShowSaveDialogRunnable implements Runnable {
    public final ToggleViewState state;
    public final ArrayList saveData;
    public final boolean useV2;
    public final String callbackId;
    public final String title;

    public ShowSaveDialogRunnable(ToggleViewState state, ArrayList saveData, boolean useV2, String callbackId, String title) {
        this.state = state;
        this.saveData = saveData;
        this.useV2 = useV2;
        this.callbackId = callbackId;
        this.title = title;
    }

    @Override
    public final void run() {
        // A null saveData counts as empty, giving a dialog with only the title and the buttons.
        int count = this.saveData == null ? 0 : this.saveData.size();
        String[] labels = new String[count];
        boolean[] selected = new boolean[count];
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(this.saveData.get(i));
            // Every entry starts checked, and the plain dialog cannot uncheck any, which is why OK
            // there sends every index.
            selected[i] = true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.state.context).setTitle(this.title);
        if (this.useV2) {
            // The checkbox listener writes into the same selected array that sendResult later
            // reads, so unchecking entry 1 of three makes OK send [0, 2].
            builder.setMultiChoiceItems(labels, selected, (dialog, which, isChecked) -> selected[which] = isChecked);
        } else {
            builder.setMessage(TextUtils.join("\n", labels));
        }
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> sendResult(selected, true));
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> sendResult(selected, false));
        builder.show();
    }

    private void sendResult(boolean[] selected, boolean accepted) {
        ArrayList<Integer> saved = new ArrayList<>();
        // The accepted test in the loop condition leaves saved empty on Cancel, whatever was
        // checked.
        for (int i = 0; accepted && i < selected.length; i++) {
            if (selected[i]) {
                saved.add(i);
            }
        }
        HashMap values = new HashMap();
        values.put("callbackID", this.callbackId);
        values.put("accepted", accepted);
        values.put("saved_indices", saved);
        AnalyticsLogger3.getInstance().dispatch("SAVE_AUTOFILL_DATA", values);
    }
}
