/*
 * Title-less dialog that shows a media item scaled to fit the screen, optionally with a
 * quick-actions select area below it. A1J reads the keys showPreview writes, measures the preview
 * from the item's aspect ratio and, with quick actions, computes the select area's screen
 * rectangle. A0r renders a MediaItemPreviewComponent in a LithoView, and onResume sizes the window
 * to the measured preview. MediaItemPreviewController sets anchorView and previewBitmap, and reads
 * or writes viewLocation, selectAreaView and inSelectArea while it handles touches.
 */
package app.livingroom;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Dialog fragment that previews a media item.
 */
public final class MediaItemPreviewDialogFragment extends DialogFragmentCompat {

    public ScreenMetrics2 windowMetrics;
    public MediaItem mediaItem;
    public Bitmap previewBitmap;
    public MeasureOutput previewSize;
    private boolean selected;
    public boolean quickActionsEnabled;

    public View anchorView;
    /**
     * Screen position of anchorView, filled in A0r and added to touch coordinates.
     */
    public final int[] viewLocation = new int[] {
            0,
            0
    };
    /**
     * Stays null without quick actions, so isPointInSelectArea then returns false.
     */
    private RectF selectAreaBounds;
    public View selectAreaView;
    /**
     * Whether the previous move was over the select area, so haptic feedback fires only on entry.
     */
    public boolean inSelectArea = false;

    private LithoView lithoView;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside do not cancel the dialog; it closes through touch handling or onPause.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final View A0r(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // keeps the parent from intercepting touches while the preview is shown
        if (anchorView.getParent() != null) {
            anchorView.getParent().requestDisallowInterceptTouchEvent(true);
        }

        anchorView.getLocationOnScreen(viewLocation);

        lithoView = new LithoView(getContext());

        ComponentContext c = new ComponentContext(lithoView.getContext());

        MediaItemPreviewComponent component = new MediaItemPreviewComponent(c.androidContext);
        Component scope = c.componentScope;
        if (scope != null) {
            ((Component) component).ownerGlobalKey = scope.globalKey;
        }
        component.mediaItem = mediaItem;
        component.thumbnailBitmap = previewBitmap;
        component.measuredSize = previewSize;
        component.isSelected = selected;
        component.enableQuickActions = quickActionsEnabled;

        lithoView.setComponentAsync(component);

        return lithoView;
    }

    @Override
    public final void A1J(final Bundle savedInstanceState) {
        super.A1J(savedInstanceState);

        windowMetrics = ScreenMetrics2.getInstance(ServiceLocator.get(getContext()));

        mediaItem = ((MediaItem) this.A0H.getParcelable("media_item"));
        selected = this.A0H.getBoolean("is_selected");
        quickActionsEnabled = this.A0H.getBoolean("is_quick_actions_enabled");

        // Width leaves 25 dp on each side (the shift doubles it); e.g. a 1080 px screen at 3x
        // density gives 1080 - 150 = 930 px.
        int maxPreviewWidth = ((ScreenMetrics3) windowMetrics).getScreenWidth() -
                (DimensionUtil2.dpToPx(25.0F) << 1);

        // Height leaves 40 dp at top and bottom, and with quick actions another 45 dp for the
        // select row.
        int maxPreviewHeight = ((ScreenMetrics3) windowMetrics).getScreenHeight() -
                (DimensionUtil2.dpToPx(40.0F) << 1);

        if (quickActionsEnabled) {
            maxPreviewHeight -= DimensionUtil2.dpToPx(45.0F);
        }

        MeasureOutput previewSize = new MeasureOutput();

        // Both limits go in as AT_MOST specs along with the item's aspect ratio, and the result
        // lands in previewSize.
        LayoutHelper.measureWithAspectRatio(View.MeasureSpec.makeMeasureSpec(maxPreviewWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(maxPreviewHeight, View.MeasureSpec.AT_MOST),
                mediaItem.getMediaData().getAspectRatio(), previewSize);

        this.previewSize = previewSize;

        if (quickActionsEnabled) {
            // The 120 dp wide area is centred: on a 1080 px screen at 3x, (1080 - 360) / 2 = 360,
            // so it spans 360 to 720.
            float selectAreaLeftX = (((ScreenMetrics3) windowMetrics).getScreenWidth() -
                    DimensionUtil2.dpToPx(120.0F)) / 2.0F;

            // Preview plus the 45 dp row is taken as vertically centred. For example, screen 2340,
            // preview 1200 and row 135 give 2340 - 1005 / 2 = 1837.5 as the bottom, so the area
            // spans 1702.5 to 1837.5.
            float selectAreaBottomY = ((ScreenMetrics3) windowMetrics).getScreenHeight() -
                    (((ScreenMetrics3) windowMetrics).getScreenHeight() - this.previewSize.height -
                            DimensionUtil2.dpToPx(45.0F)) / 2.0F;

            this.selectAreaBounds = new RectF(selectAreaLeftX,
                    selectAreaBottomY - DimensionUtil2.dpToPx(45.0F),
                    DimensionUtil2.dpToPx(120.0F) + selectAreaLeftX,
                    selectAreaBottomY);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A paused preview is dismissed rather than kept across the pause.
        dismiss();

        // lets the parent intercept touches again
        if (anchorView.getParent() != null) {
            anchorView.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // used to scale dialog according to the image size
        Window dialogWindow = super.dialog.getWindow();
        // Adds the 45 dp quick-actions row to the height, matching the space A1J reserved for it.
        dialogWindow.setLayout(previewSize.width, previewSize.height + (quickActionsEnabled ?
                DimensionUtil2.dpToPx(45.0F) : 0));

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
    }

    public static boolean isPointInSelectArea(MediaItemPreviewDialogFragment self, float x, float y) {
        // Bounds are inclusive on all four edges, in screen coordinates.
        if (self.selectAreaBounds != null
                && x >= self.selectAreaBounds.left && x <= self.selectAreaBounds.right
                && y >= self.selectAreaBounds.top && y <= self.selectAreaBounds.bottom) {
            return true;
        }
        return false;
    }
}
