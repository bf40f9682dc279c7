package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A member list row: thumbnail, title, body and meta text, and an action view at the row's end
 * that shows only while the aux view is on.
 */
public class MemberBaseRow extends FriendRowSubtitleView {
    private final ImageView actionView;

    public MemberBaseRow(Context context, int rowTextTopMargin) {
        super(context);
        int topMarginPx = Math.round(rowTextTopMargin * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), topMarginPx, getPaddingRight(), topMarginPx);
        actionView = new ImageView(context);
        actionView.setImageResource(android.R.drawable.ic_menu_more);
        actionView.setVisibility(View.GONE);
        addView(actionView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setBodyText(CharSequence text) {
        setSubtitleText(text);
    }

    /** An empty uri hides the thumbnail. */
    public void setThumbnailUri(String uri) {
        setThumbnailUri(TextUtils.isEmpty(uri) ? null : Uri.parse(uri));
    }

    /** The thumbnail size by ThumbnailSize ordinal: 0 small, 1 medium, 2 large. */
    public void setThumbnailSizeType(int sizeType) {
        ThumbnailSize[] sizes = ThumbnailSize.values();
        setThumbnailSize(sizes[Math.max(0, Math.min(sizeType, sizes.length - 1))]);
    }

    public void setShowAuxView(boolean show) {
        actionView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setActionOnClickListener(View.OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }

    public void setActionContentDescription(String description) {
        actionView.setContentDescription(description);
    }
}
