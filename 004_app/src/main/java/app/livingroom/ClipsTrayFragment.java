/*
 * Keeps clip texts in a list and mirrors them as text rows in a vertical layout. removeItem
 * changes only the list, and the rows catch up only when refreshItems runs, so callers call it
 * after removing.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The tray of saved clips: one row per clip, rebuilt whenever the clips change. */
public final class ClipsTrayFragment extends BaseFragment {
    public final List<String> items = new ArrayList<>();
    public LinearLayout trayView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.trayView = new LinearLayout(inflater.getContext());
        this.trayView.setOrientation(LinearLayout.VERTICAL);
        // Builds rows for any clips added before the view existed.
        refreshItems(this);
        return this.trayView;
    }

    public static void removeItem(ClipsTrayFragment fragment, String item) {
        // List.remove drops only the first equal entry, so of two identical clips one stays.
        fragment.items.remove(item);
    }

    /** Does nothing until the tray's view is made. */
    public static void refreshItems(ClipsTrayFragment fragment) {
        LinearLayout tray = fragment.trayView;
        if (tray == null) {
            return;
        }
        // Removing the old rows first makes each refresh show every clip exactly once.
        tray.removeAllViews();
        for (String item : fragment.items) {
            TextView row = new TextView(tray.getContext());
            row.setText(item);
            tray.addView(row);
        }
    }
}
