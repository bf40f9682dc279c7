package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter over sections. Each section takes one group row followed by its children, so a
 * flat list position maps back to a section and a child, child -1 being the group row.
 */
public abstract class ItemAdapter extends BaseAdapter {
    public abstract int getSectionCount();

    public abstract Object getSection(int section);

    /** The number of child rows under the section's group row. */
    public abstract int getSectionSize(int section);

    public abstract Object getChildItem(int section, int child);

    /** The view type of a child row; type 0 is kept for group rows. */
    public abstract int getChildViewType(int section, int child);

    public abstract View getGroupView(int section, View view, ViewGroup viewGroup);

    public abstract View getChildView(int section, int child, boolean isLastChild, View view, ViewGroup viewGroup);

    public int getSectionItemCount(int section) {
        return getSectionSize(section);
    }

    /** The section and child at a flat position; the child is -1 for the section's group row. */
    public final int[] getSectionAndChild(int position) {
        int remaining = position;
        int sectionCount = getSectionCount();
        for (int section = 0; section < sectionCount; section++) {
            int rows = getSectionSize(section) + 1;
            if (remaining < rows) {
                return new int[]{section, remaining - 1};
            }
            remaining -= rows;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    @Override
    public int getCount() {
        int count = 0;
        int sectionCount = getSectionCount();
        for (int section = 0; section < sectionCount; section++) {
            count += getSectionSize(section) + 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] sectionAndChild = getSectionAndChild(position);
        if (sectionAndChild[1] == -1) {
            return getSection(sectionAndChild[0]);
        }
        return getChildItem(sectionAndChild[0], sectionAndChild[1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int[] sectionAndChild = getSectionAndChild(position);
        if (sectionAndChild[1] == -1) {
            return 0;
        }
        return getChildViewType(sectionAndChild[0], sectionAndChild[1]);
    }

    @Override
    public boolean isEnabled(int position) {
        return getSectionAndChild(position)[1] != -1;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int[] sectionAndChild = getSectionAndChild(position);
        int section = sectionAndChild[0];
        int child = sectionAndChild[1];
        if (child == -1) {
            return getGroupView(section, view, viewGroup);
        }
        return getChildView(section, child, child == getSectionSize(section) - 1, view, viewGroup);
    }
}
