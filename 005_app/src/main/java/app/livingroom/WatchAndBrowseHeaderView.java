/*
 * Builds its whole layout in code and stacks it in this frame. A horizontal content row comes
 * first, then an error row that starts hidden. Last come a one-pixel divider and a one-pixel
 * shadow, both pinned to the bottom edge. After construction, the only content changes made here
 * are the title and address setters, which write straight to their text views.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The header over a page opened from a video in watch and browse: the page's avatar, title and
 * address beside its thumbnail, menu and close buttons, a divider and a shadow below. When the page
 * fails, an error line takes the content's place. The address line can cycle through texts, one a
 * second repeat of an animation (TextCycleAnimatorListener).
 */
public final class WatchAndBrowseHeaderView extends FrameLayout {
    public final LinearLayout contentView;
    public final ImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    /** The line the cycling texts show in: the address line. */
    public final TextView textView;
    public final ImageView thumbView;
    public final ImageView menuView;
    public final ImageView closeView;
    public final View dividerView;
    public final View shadowView;
    public final LinearLayout errorView;
    public final TextView errorText;
    /**
     * These are the texts the address line can cycle through, with the index of the one showing.
     * The list starts empty, so there is nothing to cycle until texts are added.
     */
    public List texts = new ArrayList();
    public int textIndex;
    public boolean showingFirst = true;

    public WatchAndBrowseHeaderView(Context context) {
        // Delegates with no attributes, so a header built in code gets the same layout as one
        // built with attributes.
        this(context, null);
    }

    public WatchAndBrowseHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.contentView = new LinearLayout(context);
        this.contentView.setOrientation(LinearLayout.HORIZONTAL);
        this.contentView.setGravity(Gravity.CENTER_VERTICAL);
        this.avatarView = new ImageView(context);
        this.thumbView = new ImageView(context);
        this.menuView = new ImageView(context);
        this.closeView = new ImageView(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(context);
        this.titleView.setSingleLine();
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.subtitleView = new TextView(context);
        this.subtitleView.setSingleLine();
        // The address is cut in the middle so both its start and its end stay readable, while the
        // title is cut at its end.
        this.subtitleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        // textView is the same object as subtitleView, so setURLText and the cycling texts write
        // to one line and overwrite each other.
        this.textView = this.subtitleView;
        texts.addView(this.titleView);
        texts.addView(this.subtitleView);
        this.contentView.addView(this.avatarView);
        // Width 0 with weight 1 makes the text column take all the width left after the avatar and
        // the three buttons. Long titles then ellipsize instead of pushing the buttons out.
        this.contentView.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        this.contentView.addView(this.thumbView);
        this.contentView.addView(this.menuView);
        this.contentView.addView(this.closeView);
        // The content row is added first, so the error row, divider and shadow added after it draw
        // over it in the frame.
        addView(this.contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.errorView = new LinearLayout(context);
        this.errorView.setGravity(Gravity.CENTER_VERTICAL);
        this.errorText = new TextView(context);
        this.errorView.addView(this.errorText);
        // Both rows fill the same frame at full width, so the error row would overlap the content
        // row if both were visible. It starts hidden so the content row shows first.
        this.errorView.setVisibility(View.GONE);
        addView(this.errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.dividerView = new View(context);
        // One pixel high and pinned to the bottom. The shadow below gets the same size and
        // gravity, so both take up the same bottom line.
        addView(this.dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        this.shadowView = new View(context);
        addView(this.shadowView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    public final void setTitleText(String title) {
        this.titleView.setText(title);
    }

    public final void setURLText(String url) {
        this.subtitleView.setText(url);
    }
}
