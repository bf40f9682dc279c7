package app.livingroom;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The pages of the feelings and activities picker, one a tab in the order given. The picker hands
 * a back press to backHandler when one is set.
 */
public final class MinutiaeTabPagerAdapter extends PagerAdapterBase {
    public final ComposerTab[] tabs;
    public final Context context;
    public BackHandler backHandler;

    public MinutiaeTabPagerAdapter(FragmentManager fragmentManager, ComposerTab[] tabs, Context context) {
        super(fragmentManager);
        this.tabs = tabs;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public Fragment getItem(int position) {
        return MinutiaeTabFragment.create(tabs[position]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(tabs[position].mTitleBarResource);
    }
}
