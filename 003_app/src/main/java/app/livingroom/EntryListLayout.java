/*
 * Lays out its children vertically and routes each child's taps to one shared selector.
 * setCheckedId records the chosen id, checks that child and tells the optional listener, while
 * setItemChecked only changes one child's checked state.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A vertical list of checkable items of which at most one is checked, like a radio group. A tap
 * on an item checks it and unchecks the one before.
 */
public class EntryListLayout extends LinearLayout {
    public final CheckableGroupSelector selector = new CheckableGroupSelector(this);
    /**
     * -1, the value of View.NO_ID, means no item has been checked yet.
     */
    public int checkedId = -1;
    public boolean updatingChecked;
    public ItemSelectListener listener;

    public EntryListLayout(Context context) {
        this(context, null);
    }

    public EntryListLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A child without an id gets a generated one, so setCheckedId and setItemChecked can find
        // it with findViewById.
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        // Each added child sends its taps to the shared selector; this replaces any click listener
        // the child had before.
        child.setOnClickListener(this.selector::select);
    }

    public static void setItemChecked(EntryListLayout entryListLayout, int id, boolean checked) {
        View child = entryListLayout.findViewById(id);
        // An id that matches no child, or a child that is not Checkable, is ignored.
        if (child instanceof Checkable) {
            ((Checkable) child).setChecked(checked);
        }
    }

    public static void setCheckedId(EntryListLayout entryListLayout, int id) {
        entryListLayout.checkedId = id;
        setItemChecked(entryListLayout, id, true);
        // The listener is optional; the id is recorded and its child checked whether or not a
        // listener is set.
        if (entryListLayout.listener != null) {
            entryListLayout.listener.onItemSelected(entryListLayout, id);
        }
    }
}
