/*
 * Pager adapter that shows one NUX page per avatar item held by the owning pager fragment. It
 * reads the fragment's nuxData on every call, so the page count follows the current data.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableList;

public final class AvatarPagerAdapter extends PagerAdapterBase {
    public final NuxPagerFragment fragment;

    public AvatarPagerAdapter(final NuxPagerFragment fragment, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // A null item list counts as zero pages, so the pager renders empty instead of throwing.
        ImmutableList pages = fragment.nuxData.avatarItems;
        return pages == null ? 0 : pages.size();
    }

    @Override
    public final Fragment getItem(int index) {
        // Each call builds a new page fragment and sets the item for that index, so no page
        // instance is reused across positions.
        final NuxPageFragment newFragment = new NuxPageFragment();
        newFragment.page = fragment.nuxData.getAvatarItem(index);
        return newFragment;
    }
}
