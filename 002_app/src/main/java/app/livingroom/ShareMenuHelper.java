package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.inject.APAProviderShape;

/**
 * The share-to-group menu of a live video's share sheet: the message the post goes out with,
 * laid out over the share of the sheet's height its anchor gives it.
 */
public final class ShareMenuHelper implements ShareDialogCleanup {
    public final ScopeSnapshot injectionContext;
    public final Context context;
    public final BottomSheetLayout sheetView;
    public final FacecastShareHelper shareHelper;
    public final FacecastShareDialogModel model;
    public final String sourceSurface;
    public final CallerContext callerContext;
    public final String shareSourceAttribution;
    public EditText messageEditText;
    public float anchorFraction = 1.0f;

    public ShareMenuHelper(APAProviderShape injector, Context context, BottomSheetLayout sheetView, FacecastShareHelper shareHelper, FacecastShareDialogModel model, String sourceSurface, CallerContext callerContext, String shareSourceAttribution, Object extra) {
        this.injectionContext = new ScopeSnapshot(9, injector);
        this.context = context;
        this.sheetView = sheetView;
        this.shareHelper = shareHelper;
        this.model = model;
        this.sourceSurface = sourceSurface;
        this.callerContext = callerContext;
        this.shareSourceAttribution = shareSourceAttribution;
    }

    /** Puts the message field into the sheet. */
    public final void bind() {
        if (this.messageEditText == null) {
            this.messageEditText = new EditText(this.context);
            this.sheetView.addView(this.messageEditText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The fraction of the sheet's height the menu is shown at when open. */
    public final void setAnchorFraction(float anchorFraction) {
        this.anchorFraction = anchorFraction;
    }

    @Override
    public final void cleanup() {
        if (this.messageEditText != null) {
            this.sheetView.removeView(this.messageEditText);
            this.messageEditText = null;
        }
    }
}
