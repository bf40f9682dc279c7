package app.livingroom;

import androidx.fragment.app.FragmentManager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the app's pager adapters. Made with a fragment manager, it shows one fragment a page:
 * getItem builds it, it is added to the pager the first time and detached and attached again as
 * the pager moves. Without one, subclasses make their page views themselves.
 */
public abstract class PagerAdapterBase extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public PagerAdapterBase() {
        this(null);
    }

    public PagerAdapterBase(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment for the page at position; adapters made with a fragment manager give it. */
    public Fragment getItem(int position) {
        throw new UnsupportedOperationException("getItem was not overridden");
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (fragmentManager == null) {
            return super.instantiateItem(container, position);
        }
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().attach(fragment).commitNowAllowingStateLoss();
        } else {
            fragment = getItem(position);
            fragmentManager.beginTransaction().add(container.getId(), fragment, tag).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (fragmentManager == null) {
            super.destroyItem(container, position, object);
            return;
        }
        fragmentManager.beginTransaction().detach((Fragment) object).commitNowAllowingStateLoss();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object instanceof Fragment && ((Fragment) object).getView() == view;
    }

    /** Tells the pager its pages changed. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
