/*
 * Keeps the selected capture-mode tab centred when the tab scroll view is laid out again at a new
 * horizontal position or width. setupTabs registers it once. It re-runs
 * InspirationTabsController.selectTab with the tab the composer model reports as current, which
 * recomputes the centring scroll offset for the new width.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class TabsLayoutChangeListener implements View.OnLayoutChangeListener {
    public final InspirationTabsController presenter;
    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right,
    final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // A view with zero measured width or height, or with no tab children yet, has nothing to
        // centre, so these passes are skipped.
        if (view.getMeasuredWidth() != 0) {
            if (view.getMeasuredHeight() != 0) {
                if (presenter.scrollView.getChildCount() != 0) {
                    if (oldLeft != left || oldRight != right) {
                        final Object context = presenter.composerRef.get();
                        Preconditions.checkNotNull(context);
                        final ComposerStateHolder composerStateHolder = (ComposerStateHolder) context;
                        InspirationTabsController.selectTab(presenter,
                        ((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).A0D().A00());
                    }
                }
            }
        }
    }

    public TabsLayoutChangeListener(final InspirationTabsController presenter) {
        this.presenter = presenter;
    }
}
