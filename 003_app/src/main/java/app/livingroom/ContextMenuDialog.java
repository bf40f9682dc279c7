/*
 * Fills a dialog with a ListView of a menu's item titles. Tapping a row invokes that menu item and
 * then dismisses the dialog.
 */
package app.livingroom;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** A dialog listing a menu's items; a tap runs the item and closes the dialog. */
public final class ContextMenuDialog extends BaseDialog {
    public ContextMenuDialog(Context context) {
        super(context);
    }

    public static void bind(ContextMenuDialog dialog, Context context, MenuBuilder menu) {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        // Titles are added in menu order, so a row's position equals the index later passed to
        // menu.getItem.
        for (int i = 0; i < menu.size(); i++) {
            adapter.add(menu.getItem(i).getTitle());
        }
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        // Each tapped item must be a MenuItemBuilder, or the cast throws; the item is invoked
        // before the dialog is dismissed.
        list.setOnItemClickListener((parent, view, position, id) -> {
            ((MenuItemBuilder) menu.getItem(position)).invoke();
            dialog.dismiss();
        });
        dialog.setView(list);
    }
}
