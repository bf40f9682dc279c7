package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment pager adapter whose pages are hidden when they are made and shown once they become
 * the current page, so a page made ahead of time doesn't show through while the pager moves.
 */
public abstract class HideViewsAtCreationPagerAdapter extends PagerAdapterBase {
    public HideViewsAtCreationPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** The fragment for the page at position. */
    public abstract Fragment getPageFragment(int position);

    @Override
    public Fragment getItem(int position) {
        return getPageFragment(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        View view = ((Fragment) item).getView();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        return item;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        View view = ((Fragment) object).getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
