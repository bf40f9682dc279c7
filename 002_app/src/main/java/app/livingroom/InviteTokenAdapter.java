/*
 * List adapter for invite rows that attaches one shared click listener to each row after the base
 * adapter builds it. setup must run before any row is built, since the listener field is null
 * until then. Every child view must be an InviteRowView for the cast in getChildView.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AssistedProvider;

public final class InviteTokenAdapter extends TokenListAdapter {
    private View.OnClickListener itemClickListener;

    public InviteTokenAdapter(InputMethodManager inputMethodManager, AssistedProvider provider) {
        super(inputMethodManager, provider);
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        View rowView = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        View.OnClickListener listener = this.itemClickListener;
        InviteRowView itemView = (InviteRowView) rowView;
        // Rows with an invite button take the listener only on that button, so tapping elsewhere
        // in the row does not trigger it; other rows react to taps anywhere on the row.
        if (itemView.item.hasInviteButton) {
            itemView.inviteButton.setOnClickListener(listener);
            return rowView;
        }
        itemView.setOnClickListener(listener);
        return rowView;
    }

    public final void setup(FilterCallbacks callbacks, InviteRowBinder sectionSrc, View.OnClickListener clickListener) {
        super.initialize(callbacks, sectionSrc);
        this.itemClickListener = clickListener;
    }
}
