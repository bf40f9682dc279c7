/*
 * Global layout callback for the sprouts drawer that acts only once the drawer has a non-zero
 * height. Each such pass notifies the fragment and reapplies the drawer background. The collapsed
 * bottom spacing is applied once, guarded by bottomPaddingApplied.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

import com.facebook.feedback.comments.composer.SproutsDrawerFragment;

public final class SproutsDrawerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SproutsDrawerFragment fragment;

    public SproutsDrawerLayoutListener(SproutsDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Layout passes before measurement report height 0 and are ignored, so nothing runs until
        // the height is positive.
        if (this.fragment.drawerLayout.getHeight() > 0) {
            SproutsDrawerFragment.onDrawerLaidOut(this.fragment);
            // The bottom padding is applied only once, on the first measured layout
            if (!this.fragment.bottomPaddingApplied) {
                // This mobile config boolean chooses between real view padding and a bottom
                // offset, both sized by collapsedBottomPadding. SproutsDrawerStateListener checks
                // the same flag when the drawer moves.
                if (((SproutsQuickExperiments) ServiceLocator.get(4, 24576, this.fragment.injector)).mobileConfig.getBoolean(288763536548536L)) {
                    this.fragment.contentView.setPadding(0, 0, 0, this.fragment.collapsedBottomPadding);
                } else {
                    this.fragment.contentView.setBottomOffset(this.fragment.collapsedBottomPadding);
                }
                this.fragment.bottomPaddingApplied = true;
            }
            SproutsDrawerFragment sproutsDrawerFragment = this.fragment;
            if (sproutsDrawerFragment.drawerLayout != null) {
                ViewBackgrounds.apply(sproutsDrawerFragment.drawerLayout, sproutsDrawerFragment.drawerBackground);
            }
        }
    }
}
