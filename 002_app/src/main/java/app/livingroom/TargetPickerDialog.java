package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * Lists the targets a recording can be streamed to by name (whatever their type); the one picked
 * goes back to the callback by its id.
 */
public final class TargetPickerDialog {
    private final Context context;
    private final List targets;
    private final TargetSelectionCallback callback;

    public TargetPickerDialog(Context context, List targetTypes, List targets, TargetSelectionCallback callback) {
        this.context = context;
        this.targets = targets;
        this.callback = callback;
    }

    public final void show() {
        int count = this.targets == null ? 0 : this.targets.size();
        CharSequence[] names = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            names[i] = ((GSTModelShape1S0000000) this.targets.get(i)).A8i(310);
        }
        new AlertDialog.Builder(this.context)
                .setItems(names, (dialog, which) -> this.callback.onTargetSelected(((GSTModelShape1S0000000) this.targets.get(which)).A8i(231), false))
                .show();
    }
}
