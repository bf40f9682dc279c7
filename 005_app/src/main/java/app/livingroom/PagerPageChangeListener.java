/*
 * Rebinds the NUX pager fragment's page whenever the reported index changes.
 */
package app.livingroom;

public final class PagerPageChangeListener extends DefaultPlaybackEventListener {
    public final NuxPagerFragment fragment;

    public PagerPageChangeListener(NuxPagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(int index) {
        // The index selects both the avatar item and the page slot passed to bindPage.
        NuxPagerFragment.bindPage(this.fragment, this.fragment.componentContext, this.fragment.nuxData.getAvatarItem(index), index);
    }
}
