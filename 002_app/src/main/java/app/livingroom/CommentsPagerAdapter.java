package app.livingroom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the comment fragments of the Social Player tray, one fragment a page, in list order.
 */
public class CommentsPagerAdapter extends PagerAdapterBase {
    public final FragmentManager manager;
    public final List fragments = new ArrayList();

    public CommentsPagerAdapter(FragmentManager manager) {
        super(manager);
        this.manager = manager;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /** Tells the pager that the fragment list changed. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
