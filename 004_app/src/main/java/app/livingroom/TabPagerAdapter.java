/*
 * Pager adapter over a list of tab props. The page count and titles come straight from the list.
 * getItem builds a fresh NativeTemplateTabFragment per position, passing that tab's props plus the
 * shared listener and callbacks. The list is held by reference, so its size at each getCount call
 * decides the page count.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class TabPagerAdapter extends PagerAdapterBase {

    private List tabs;
    private ScreenDataBase listener;
    private TabCallbacks callbacks;

    public TabPagerAdapter(FragmentManager fragmentManagerBase, List list, ScreenDataBase ntListener, TabCallbacks ntTabCallbacks) {
        super(fragmentManagerBase);
        this.tabs = list;
        this.listener = ntListener;
        this.callbacks = ntTabCallbacks;
    }

    @Override
    public final int getCount() {
        return this.tabs.size();
    }

    public final CharSequence getPageTitle(int n) {
        // The title is the tab props' string under key 38.
        return ((ComponentProps2) this.tabs.get(n)).getString(38);
    }

    public final Fragment getItem(int n) {
        ComponentProps2 componentProps2 = (ComponentProps2) this.tabs.get(n);
        ScreenDataBase ntListener = this.listener;
        TabCallbacks ntTabCallbacks = this.callbacks;
        // A new fragment is made on each call; the fields set here are what its onCreateView
        // reads.
        NativeTemplateTabFragment fragment = new NativeTemplateTabFragment();
        fragment.params = componentProps2;
        fragment.listener = ntListener;
        fragment.callbacks = ntTabCallbacks;
        return fragment;
    }

}
