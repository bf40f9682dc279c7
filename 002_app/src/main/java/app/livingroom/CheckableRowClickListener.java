/*
 * A click anywhere on a CheckableRowView flips its checkbox, just as tapping the box itself would.
 */
package app.livingroom;

import android.view.View;

public final class CheckableRowClickListener implements View.OnClickListener {
    public final CheckableRowView row;

    public CheckableRowClickListener(CheckableRowView row) {
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        this.row.toggle.toggle();
    }
}
