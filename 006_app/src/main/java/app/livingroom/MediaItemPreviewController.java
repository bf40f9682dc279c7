/*
 * Shows a media item preview dialog fragment and follows the touch gesture that opened it.
 * showPreview replaces any earlier preview, keeps the new fragment and commits it onto the back
 * stack. handleTouchEvent then tracks moves over the select area when quick actions are on, and on
 * the up event it dismisses the preview and reports whether the finger ended inside that area. The
 * quick-actions flag is read from the GatekeeperStore on each call.
 */
package app.livingroom;


import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ipc.media.MediaItem;

/**
 * Controller that shows and dismisses the media item preview dialog.
 */
public final class MediaItemPreviewController {

    /**
     * Preview being shown, or null after an up event dismissed it; handleTouchEvent does nothing
     * while it is null.
     */
    private MediaItemPreviewDialogFragment previewFragment;

    private ScopeSnapshot mInjector;

    private MediaItemPreviewController(InjectorContext injector) {
        this.mInjector = new ScopeSnapshot(2, injector);
    }

    public static final MediaItemPreviewController newInstance(InjectorContext injector) {
        return new MediaItemPreviewController(injector);
    }

    public final void showPreview(MediaItem mediaItem, Bitmap previewBitmap, View anchorView, boolean selected) {
        // The looked-up Context is cast to FragmentActivity, so the injector must supply an
        // activity context.
        Context context = (Context) ServiceLocator.lookup(1, 41360, this.mInjector);

        FragmentManager fragmentManager = ((FragmentActivity) context).BJ3();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Removing an earlier preview in the same transaction that adds the new one leaves one
        // fragment with this tag.
        Fragment prev = fragmentManager.findFragmentByTag("MediaItemPreviewDialogFragment");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }

        fragmentTransaction.addToBackStack(null);

        // Passed in the arguments so the fragment reserves room for the quick-actions row;
        // handleTouchEvent reads the same flag again.
        boolean quickActionsEnabled = ((GatekeeperStore) ServiceLocator.lookup(0, 41425, this.mInjector))
                .getBoolean(287719859232270L);

        Bundle args = new Bundle();
        args.putParcelable("media_item", mediaItem);
        args.putBoolean("is_selected", selected);
        args.putBoolean("is_quick_actions_enabled", quickActionsEnabled);

        MediaItemPreviewDialogFragment previewDialogFragment = new MediaItemPreviewDialogFragment();

        previewDialogFragment.A1M(args);
        previewFragment = previewDialogFragment;

        // The bitmap and the anchor view go on fields, not in the bundle; the fragment reads the
        // anchor's screen position when it builds its view.
        previewDialogFragment.previewBitmap = previewBitmap;
        previewDialogFragment.anchorView = anchorView;

        previewDialogFragment.dismissed = false;
        previewDialogFragment.showRequested = true;

        fragmentTransaction.add(previewDialogFragment, "MediaItemPreviewDialogFragment");

        ((DialogFragmentCompat) previewDialogFragment).dismissHandled = false;
        ((DialogFragmentCompat) previewDialogFragment).backStackId = fragmentTransaction.commit();
    }

    /**
     * Handles touch events while the preview is shown.
     *
     * @return true if touch event should result in selection of preview media item
     */
    public final boolean handleTouchEvent(MotionEvent event) {
        // Returns false for every event except a quick-actions up event that ends inside the
        // select area.
        if (previewFragment != null) {
            boolean quickActionsEnabled = ((GatekeeperStore) ServiceLocator.lookup(0, 41425, this.mInjector))
                    .getBoolean(287719859232270L);

            if (quickActionsEnabled) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    MediaItemPreviewDialogFragment self = previewFragment;
                    float x = event.getX();
                    float y = event.getY();
                    // Adds the anchor's screen position to the event coordinates before testing,
                    // e.g. anchor at (100, 800) and touch (40, 30) test the point (140, 830).
                    boolean previewSelected = MediaItemPreviewDialogFragment.isPointInSelectArea(self,
                            self.viewLocation[0] + x, self.viewLocation[1] + y);

                    // Clearing the field ends this gesture; later events return false until
                    // showPreview runs again.
                    previewFragment.dismiss();
                    previewFragment = null;

                    return previewSelected;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    MediaItemPreviewDialogFragment self = previewFragment;
                    float x = event.getX();
                    float y = event.getY();

                    // The select-area view is looked up on the first move and cached on the
                    // fragment.
                    if (self.selectAreaView == null) {
                        self.selectAreaView = ViewFinder.findViewWithTag(self.A0q(), "PREVIEW_SELECT_AREA_VIEW_TAG");
                    }

                    if (MediaItemPreviewDialogFragment.isPointInSelectArea(self, self.viewLocation[0] + x, self.viewLocation[1] + y)) {
                        // Feedback fires only on the move that crosses into the area, because
                        // inSelectArea holds the previous state.
                        if (!self.inSelectArea && self.selectAreaView != null) {
                            self.selectAreaView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        }

                        self.inSelectArea = true;
                    } else {
                        self.inSelectArea = false;
                    }
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                previewFragment.dismiss();
                previewFragment = null;
            }
        }

        return false;
    }
}
