/*
 * Moves the NUX pager one page forward on each next click, and on the last page finishes the NUX
 * instead by saving completion, clearing progress, logging and closing with result 1.
 */
package app.livingroom;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.common.collect.ImmutableList;

public final class NuxNextListener implements AvatarClickListener {
    public final NuxPagerFragment controller;

    public NuxNextListener(NuxPagerFragment fragment) {
        this.controller = fragment;
    }

    @Override
    public final void onAvatarClick(View view, boolean z) {
        NuxPagerFragment nuxPagerFragment = this.controller;
        ViewPager pager = nuxPagerFragment.pager;
        // Nothing happens until the pager exists.
        if (pager != null) {
            int currentItem = pager.getCurrentItem();
            ImmutableList immutableList = nuxPagerFragment.nuxData.avatarItems;
            // The last index is the item count minus 1, so with no items it is -1 and page 0 still
            // advances; with 3 items, pages 0 and 1 advance and page 2 finishes.
            if (currentItem != (immutableList == null ? 0 : immutableList.size()) - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                // Read after setCurrentItem, so it holds the new page plus one; from page 0 the
                // pager moves to 1 and 2 is recorded.
                nuxPagerFragment.stateStore.pageHistory.add(Integer.valueOf(pager.getCurrentItem() + 1));
                return;
            }
            nuxPagerFragment.hasExited = true;
            AvatarEditorData nuxData = nuxPagerFragment.nuxData;
            PrefsEditor edit = nuxData.prefs.edit();
            // Persisting nuxCompleted makes AvatarEditorData.getAvatarItems return null, so the
            // NUX is not shown again.
            edit.putBoolean(PrefKeys.nuxCompleted, true);
            edit.apply();
            NuxStateStore nuxProgress = nuxPagerFragment.stateStore;
            // Progress is reset, so the page history is empty and lastPage is -1 for any later
            // NUX.
            nuxProgress.pageHistory.clear();
            nuxProgress.lastPage = -1;
            AvatarEditorLogger.logAvatarClick(
                    nuxPagerFragment.logger,
                    "avatar_editor_nux",
                    "finish_button");
            nuxPagerFragment.tracker.finishWithResult(1);
        }
    }
}
