package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.inject.APAProviderShape;

/**
 * The share-to-group menu of a live video's share sheet: its title and the message the post goes
 * out with, laid out over the share of the sheet's height its anchor gives it.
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

    /** Puts the menu into the sheet: its title over the message field. */
    public final void bind() {
        if (this.messageEditText == null) {
            LinearLayout menu = new LinearLayout(this.context);
            menu.setOrientation(LinearLayout.VERTICAL);
            menu.setBackgroundColor(Color.WHITE);
            int padding = Math.round(16 * this.context.getResources().getDisplayMetrics().density);
            menu.setPadding(padding, padding, padding, padding);
            TextView title = new TextView(this.context);
            title.setText(R.string.share_sheet_group);
            title.setTextColor(0xFF1C1E21);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            menu.addView(title);
            this.messageEditText = new EditText(this.context);
            this.messageEditText.setHint(R.string.live_share_post_hint_default);
            menu.addView(this.messageEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.sheetView.addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The fraction of the sheet's height the menu is shown at when open. */
    public final void setAnchorFraction(float anchorFraction) {
        this.anchorFraction = anchorFraction;
    }

    @Override
    public final void cleanup() {
        if (this.messageEditText != null) {
            this.sheetView.removeView((View) this.messageEditText.getParent());
            this.messageEditText = null;
        }
    }
}
