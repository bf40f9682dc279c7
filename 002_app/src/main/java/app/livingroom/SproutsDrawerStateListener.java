/*
 * Reacts to bottom-sheet movement of the sprouts drawer. onDrawerStateChanged skips a state equal
 * to the last one handled. At the middle anchor it records a performance marker point and marks
 * the drawer as not expanded. On the first state it handles it adds the content view, and at the
 * expanded or middle anchor it sets the bottom spacing and logs. onDrawerSlide turns the sheet
 * position between the two anchors into a dim alpha, and the drag-start and settle callbacks do
 * nothing.
 */
package app.livingroom;

import com.google.common.primitives.Floats;

import android.view.View;

import com.facebook.feedback.comments.composer.SproutsDrawerFragment;

public final class SproutsDrawerStateListener implements BottomSheetListener {
    public final SproutsDrawerFragment fragment;
    /**
     * Last state handled. It starts as null, so the first non-null state is always processed.
     */
    private AnchorPosition lastState;

    public SproutsDrawerStateListener(SproutsDrawerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDrawerDragStart(View view) {
    }

    public final void onDrawerStateChanged(View view, AnchorPosition state) {
        if (state != this.lastState) {
            this.lastState = state;
            if (state == this.fragment.middleAnchor) {
                DrawerMarkerLogger drawerMarkerLogger = (DrawerMarkerLogger) ServiceLocator.get(2, 24627, this.fragment.injector);
                drawerMarkerLogger.performanceLogger.markerPoint(23068673, "ON_DRAWER_SETTLED_TO_MIDDLE");
                // settledToMiddle is set before maybeEndMarker is called, so that call sees the
                // updated flag.
                drawerMarkerLogger.settledToMiddle = true;
                DrawerMarkerLogger.maybeEndMarker(drawerMarkerLogger);
                this.fragment.setExpanded(false);
            }
            // The content view is added on the first state change that gets past the repeat check.
            // contentViewAdded prevents a second addView of the same view, which Android rejects
            // with IllegalStateException when the view already has a parent.
            if (!this.fragment.contentViewAdded) {
                this.fragment.contentViewAdded = true;
                this.fragment.contentContainer.addView(this.fragment.contentView);
            }
            if (state == this.fragment.expandedAnchor) {
                // When expanded, the flagged path clears padding to 0 and the other path posts a
                // DrawerHeightEvent of 0. The middle branch below mirrors this with
                // collapsedBottomPadding, matching SproutsDrawerLayoutListener's first-layout
                // choice.
                if (((SproutsQuickExperiments) ServiceLocator.get(4, 24576, this.fragment.injector)).mobileConfig.getBoolean(288763536548536L)) {
                    this.fragment.contentView.setPadding(0, 0, 0, 0);
                } else {
                    ((EventBus) ServiceLocator.get(1, 25708, this.fragment.injector)).post(new DrawerHeightEvent(0));
                }
                if (this.fragment.actionLogger != null) {
                    this.fragment.actionLogger.logEvent("sprouts_drawer_expanded");
                }
            } else if (state == this.fragment.middleAnchor) {
                if (((SproutsQuickExperiments) ServiceLocator.get(4, 24576, this.fragment.injector)).mobileConfig.getBoolean(288763536548536L)) {
                    this.fragment.contentView.setPadding(0, 0, 0, this.fragment.collapsedBottomPadding);
                } else {
                    ((EventBus) ServiceLocator.get(1, 25708, this.fragment.injector)).post(new DrawerHeightEvent(this.fragment.collapsedBottomPadding));
                }
                if (this.fragment.actionLogger != null) {
                    this.fragment.actionLogger.logEvent("sprouts_drawer_collapsed");
                }
            }
        }
    }

    public final void onDrawerSettle(View view, AnchorPosition state) {
    }

    public final void onDrawerSlide(View view, int top) {
        if (this.fragment.middleAnchor != null) {
            float absolutePosition = (float) (top - view.getTop());
            float minScroll = this.fragment.middleAnchor.getOffset(view, top);
            float maxScroll = this.fragment.expandedAnchor.getOffset(view, top);
            // Worked example: with a middle offset of 0, an expanded offset of 400 and an
            // absolutePosition of 100, relativePosition is 0.25 and the dim alpha is 0.125.
            // Positions beyond either anchor are clamped to 0 or 0.5.
            float relativePosition = (absolutePosition - minScroll) / (maxScroll - minScroll);
            // Dim goes from 0 at the middle anchor to 0.5 at the expanded anchor
            float dimAlpha = Floats.constrainToRange(((0.5f - 0.0f) * relativePosition) + 0.0f, Math.min(0.0f, 0.5f), Math.max(0.0f, 0.5f));
            ((BottomSheetLayout) this.fragment.drawerLayout).setDimAlpha(dimAlpha);
        }
    }
}
