/*
 * Builds and shows a three-step feedback popover inside a dialog: a five-star rating page, a
 * details page with a description field, and a submit page. The caller must set uiController
 * before the view is created. onCreateView fills the controller's popover and page list, gives
 * each page a listener built around the controller, and anchors the popover to the dialog's root
 * view. A controller that already has a popover fails the state check, so each controller serves
 * one view.
 */
package com.facebook.universalfeedback.ui;

import app.livingroom.BucketFilterUtil;
import X.DescriptionTextWatcher;
import X.FeedbackDetailsListener;
import X.FeedbackDetailsPage;
import X.FeedbackPage;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.Logger2;
import app.livingroom.PopoverWindow;
import app.livingroom.R;
import X.StarRatingListener;
import X.StarRatingPage;
import X.SubmitListener;
import X.SubmitPage;
import app.livingroom.FeedbackPopover;
import app.livingroom.TooltipPosition;
import X.TransitionType;
import X.UniversalFeedbackUIController;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

public class UniversalFeedbackDialogFragment extends ListenerDialogFragment {
    public UniversalFeedbackUIController uiController;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.universal_feedback_dialog_fragment, container);

        // Without a controller, the bare layout is returned and no popover is built.
        UniversalFeedbackUIController uiController = this.uiController;
        if (uiController == null) {
            Logger2.logError(UniversalFeedbackDialogFragment.class, "Required UniversalFeedbackUIController not set");
            return root;
        }
        Context context = root.getContext();
        // Throws IllegalStateException if this controller already owns a popover, for example when
        // the view is created a second time with the same controller.
        Preconditions.checkState(uiController.popover == null);
        uiController.popover = new FeedbackPopover(context);
        Preconditions.checkArgument(true);
        ((FeedbackPopover) uiController.popover).width = -2;
        uiController.pages = new ArrayList<>();
        StarRatingPage vg = (StarRatingPage) LayoutInflater.from(context).inflate(
                R.layout.universal_feedback_star_rating, null);
        Resources res = vg.getResources();
        TypedArray lowOpacityStars = res.obtainTypedArray(R.array.star_rating_glyphs);
        TypedArray filledStars = res.obtainTypedArray(R.array.selected_star_rating_glyphs);

        ViewGroup starViewHost = (ViewGroup) vg.findViewById(2131304781);
        final int[] STATE_PRESSED = new int[] {android.R.attr.state_pressed};
        final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
        final int[] STATE_DEFAULT = new int[] {};
        // Each of the first five children of the star host must be an ImageButton; the i-th entry
        // of each glyph array supplies that star's images.
        for (int i = 0; i < 5; i++) {

            ImageButton star = (ImageButton) starViewHost.getChildAt(i);

            int filledStarResId = filledStars.getResourceId(i, -1);
            StateListDrawable starHolder = new StateListDrawable();
            starHolder.addState(STATE_PRESSED, res.getDrawable(filledStarResId));
            starHolder.addState(STATE_SELECTED, res.getDrawable(filledStarResId));
            // Added last because an empty state set matches any state and StateListDrawable uses
            // the first match; if it were added first it would hide the pressed and selected
            // images.
            starHolder.addState(STATE_DEFAULT, res.getDrawable(lowOpacityStars.getResourceId(i, -1)));
            star.setImageDrawable(starHolder);
        }

        // Both arrays are released only after the loop has read every resource id.
        filledStars.recycle();
        lowOpacityStars.recycle();

        ((FeedbackPage) vg).listener = new StarRatingListener(uiController);
        vg.controller = uiController;
        uiController.pages.add(vg);
        FeedbackDetailsPage vg1 = (FeedbackDetailsPage) LayoutInflater.from(context).inflate(
                R.layout.universal_feedback_details, null);
        uiController.detailsPage = vg1;
        vg1.descriptionText.addTextChangedListener(new DescriptionTextWatcher(vg1));
        vg1.setRating(0);
        ((FeedbackPage) vg1).listener = new FeedbackDetailsListener(uiController);
        vg1.controller = uiController;
        uiController.pages.add(vg1);
        FeedbackPage vg2 = (SubmitPage) LayoutInflater.from(context).inflate(
                R.layout.universal_feedback_submit, null);
        vg2.listener = new SubmitListener(uiController);
        uiController.pages.add(vg2);

        UniversalFeedbackUIController.setPages(
                uiController,
                uiController.pages);

        // Page order in the list sets the flow: the first page becomes the popover's content, and
        // the pages from index 1 onward are added after it.
        uiController.popover.setContentView((View) uiController.pages.get(0));
        for (View page : (Iterable<View>) BucketFilterUtil.subList(uiController.pages, 1)) {
            uiController.popover.addView(page);
        }

        uiController.popover.setTouchModal(true);
        uiController.popover.setPosition(TooltipPosition.BELOW);
        PopoverWindow popover = uiController.popover;
        popover.contentLayout.setTransitionType(TransitionType.FADE);
        popover.outsideTouchable = false;
        popover.touchable = false;

        root.getViewTreeObserver().addOnGlobalLayoutListener(uiController.layoutListener);
        uiController.popover.setAnchorAndShow(root);
        // Lets the dialog window resize when the soft keyboard opens, since the details page takes
        // typed text.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return root;
    }
}
