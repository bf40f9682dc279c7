/*
 * Backs the carousel's ViewPager with a list of pages that each wrap a fragment. addPage inserts a
 * page and refreshes the pager. instantiateItem adds a page's fragment to the pager's container
 * with an immediate commit, and destroyItem removes it the same way. Because getItemPosition
 * always answers POSITION_NONE, each refresh drops and rebuilds the items on screen.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The carousel's pages, in order. Each page's fragment is added to the container it is shown in
 * when the pager first asks for it, and removed when the page leaves the pager.
 */
public final class CarouselPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final Context context;
    public final List<CarouselPageEntry> pages = new ArrayList<>();

    public CarouselPagerAdapter(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /** The page at position, or null outside 0 to the count. */
    public CarouselPage getPage(int position) {
        // instantiateItem calls getFragment on the result directly, so the pager must only ask it
        // for positions below the count.
        if (position < 0 || position >= pages.size()) {
            return null;
        }
        return pages.get(position).page;
    }

    public void addPage(CarouselPage page, int position) {
        // Inserting shifts every later page up by one, and the refresh makes the pager place them
        // again.
        pages.add(position, new CarouselPageEntry(page));
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getPage(position).getFragment();
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(container.getId(), fragment);
            // An immediate commit means the fragment is added by the time it is returned. Allowing
            // state loss lets the commit run even after the host has saved its state.
            transaction.commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
