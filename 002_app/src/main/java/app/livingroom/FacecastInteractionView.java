package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.facebook.litho.LithoView;

/**
 * The interaction layer over a live video: a pager of pages (community feed, quiet mode, ticker,
 * chaining) with the comment drawer and its handle beside it, the comment list, the alert
 * container, and the stubs of the controls, loader and bottom sheet.
 */
public class FacecastInteractionView extends FrameLayout {
    public FacecastInteractionController controller;
    public LockablePinPager pager;
    public final InteractionPagerAdapter pagerAdapter = new InteractionPagerAdapter();
    public PercentageView drawer;
    public PercentageView feedDrawer;
    public GlyphButton drawerHandle;
    public View chainingHandle;
    public ViewGroup commentsPanel;
    public View commentListView;
    public LithoView commentsLithoView;
    public ViewGroup alertContainer;
    /** The view the layer's snapshot controller binds the current comment context to. */
    public View viewSnapshot;
    public ViewStubHolder2 controlsStub;
    public ViewStubHolder2 lithoStub;
    public ViewStubHolder2 loaderStub;
    public ViewStub bottomSheetStub;
    public Object feedPage;
    public Object quietModePage;
    public Object tickerPage;
    public ChainingPageView chainingPage;
    public int pagePaddingTop;
    public boolean livingRoom;

    public FacecastInteractionView(Context context) {
        this(context, null);
    }

    public FacecastInteractionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isLivingRoom() {
        return this.livingRoom;
    }

    /** Fades the layer's background, 0 clear to 1 opaque. */
    public final void setBackgroundDrawableAlpha(float alpha) {
        Drawable background = getBackground();
        if (background != null) {
            background.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255));
        }
    }
}
