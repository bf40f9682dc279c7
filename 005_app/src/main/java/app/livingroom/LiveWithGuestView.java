package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * The guest's view of a live-with call: the host's video (the main renderer, also hostView), the
 * guest's own camera preview in its container, and an overlay shown while the call is paused. The
 * layout params of each mode are made once, when the mode is first used, and kept here.
 */
public final class LiveWithGuestView extends RelativeLayout {
    public final RtcRendererView mainRenderer;
    /** The host's video; the same view as mainRenderer. */
    public final RtcRendererView hostView;
    public final RtcRendererView previewRenderer;
    public final FrameLayout previewContainer;
    public final View overlay;
    /** While set, the overlay shows whether or not the call is paused. */
    public boolean forceVisible;
    /** 0 side by side (audio only), 1 video; -1 before the first layout. */
    public int layoutMode = -1;
    public GuestLayoutParams sideBySideMainParams;
    public GuestLayoutParams sideBySidePreviewParams;
    public GuestLayoutParams stackedMainParams;
    public GuestLayoutParams stackedPreviewParams;
    public GuestLayoutParams pipMainParams;
    public GuestLayoutParams pipPreviewParams;
    private boolean swapped;

    public LiveWithGuestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mainRenderer = new RtcRendererView(context);
        hostView = mainRenderer;
        previewRenderer = new RtcRendererView(context);
        previewContainer = new FrameLayout(context);
        previewContainer.addView(previewRenderer, new FrameLayout.LayoutParams(-1, -1));
        overlay = new View(context);
        overlay.setBackgroundColor(0x99000000);
        overlay.setVisibility(View.GONE);
        addView(mainRenderer, new RelativeLayout.LayoutParams(-1, -1));
        addView(previewContainer, new RelativeLayout.LayoutParams(-1, -1));
        addView(overlay, new RelativeLayout.LayoutParams(-1, -1));
    }

    /** Swaps which video is large: the host's or the guest's own preview. */
    public final void swapViews() {
        LayoutParams mainParams = mainRenderer.getLayoutParams() instanceof LayoutParams ? (LayoutParams) mainRenderer.getLayoutParams() : null;
        LayoutParams previewParams = previewContainer.getLayoutParams() instanceof LayoutParams ? (LayoutParams) previewContainer.getLayoutParams() : null;
        if (mainParams == null || previewParams == null) {
            return;
        }
        mainRenderer.setLayoutParams(previewParams);
        previewContainer.setLayoutParams(mainParams);
        swapped = !swapped;
        // The smaller of the two is drawn on top.
        (swapped ? mainRenderer : previewContainer).bringToFront();
        overlay.bringToFront();
    }
}
