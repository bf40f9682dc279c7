/*
 * Re-centres an InspirationFormPager on the composer's current form type after the pager's layout
 * changes horizontally. It skips passes where the view has no measured size or the pager has no
 * children, and otherwise calls selectFormType with the value read through the owner's hostRef.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class SecondaryTabsLayoutChangeListener implements View.OnLayoutChangeListener {
    public final InspirationFormPager owner;
    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right,
    final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        if (view.getMeasuredWidth() != 0) {
            if (view.getMeasuredHeight() != 0) {
                if (owner.pager.getChildCount() != 0) {
                    // Only left and right are compared, so a change in height alone, such as top
                    // moving from 0 to 10, triggers no re-selection.
                    if (oldLeft != left || oldRight != right) {
                        final Object context = owner.hostRef.get();
                        Preconditions.checkNotNull(context);
                        final ComposerModelHolder composerModelHolder = (ComposerModelHolder) context;
                        InspirationFormPager.selectFormType(owner,
                        ((ComposerModelImpl) composerModelHolder.getComposerModel()).A0D().A00());
                    }
                }
            }
        }
    }

    public SecondaryTabsLayoutChangeListener(final InspirationFormPager owner) {
        this.owner = owner;
    }
}
