/*
 * A horizontal row with a thumbnail, a title, a subtitle and an optional chevron button that opens
 * a popup of more actions. The constructors inflate the layout and set padding and minimum height
 * from theme attributes, using fixed dimensions when the theme has none. They then find the child
 * views and switch to another color scheme when the style variant is 1. Setting chevron actions
 * shows the chevron and wires it to a lazily created click listener, which reads chevronActions
 * back from this view. A flag tracks whether the view is attached to a window, and callers can
 * also set it by hand.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContextable;

public class ContextualItemView extends BaseLinearLayout implements ItemCallbacks, CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.uicontrib.contextitem.PlutoniumContextualItemView";
    /**
     * Created the first time getMoreChevronClickListenerWrapper runs and reused after that.
     */
    private View.OnClickListener moreChevronClickListener;
    public ChevronActions chevronActions;
    public DraweeImageView thumbnail;
    public ImageView moreChevronView;
    public FriendRowSubtitleView contextThumbnail;
    public ContextTextView titleView;
    public ContextTextView subtitleView;
    public ImageRequestBuilder2 controllerBuilderProvider;
    public boolean hasBeenAttached;
    /**
     * Read from the styled attributes in the two-argument constructor; 1 selects the alternate
     * colors, and any other value keeps the defaults.
     */
    public int styleVariant = 0;
    public final View.OnClickListener noOpClickListener = new NoOpClickListener4();

    public ContextualItemView(Context context) {
        super(context);
        initViews();
    }

    public ContextualItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The variant has to be read before initViews, which checks it to choose the colors.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, PopoverStyleable.VARIANT);
        this.styleVariant = obtainStyledAttributes.getInt(0, 0);
        // TypedArray instances are pooled, so this one is recycled as soon as its single value has
        // been read.
        obtainStyledAttributes.recycle();
        this.initViews();
    }

    private void initViews() {
        this.controllerBuilderProvider = ImageRequestBuilder2.create(ServiceLocator.get(getContext()));
        // 0 is LinearLayout.HORIZONTAL, which lays the children out in a row.
        this.setOrientation(0);
        ((BaseLinearLayout) this).setContentView(2132214213);

        final int n = 2131100478;
        this.setBackgroundResource(n);

        TypedValue typedValue = new TypedValue();
        final int n2 = 2130969113;
        // Resolves a theme attribute to a dimension resource; when the theme doesn't define it,
        // resourceId stays 0 and a fixed dimension is used instead.
        this.getContext().getTheme().resolveAttribute(n2, typedValue, true);
        int resourceId;
        if ((resourceId = typedValue.resourceId) == 0) {
            resourceId = 2132082696;
        }
        // This becomes the top and bottom padding.
        final int pixelSize = this.getResources().getDimensionPixelSize(resourceId);
        final int n3 = 2130969112;
        this.getContext().getTheme().resolveAttribute(n3, typedValue, true);
        int resourceId2;
        if ((resourceId2 = typedValue.resourceId) == 0) {
            resourceId2 = 2132082719;
        }
        // This becomes the left and right padding, and also the thumbnail padding.
        final int pixelSize2 = this.getResources().getDimensionPixelSize(resourceId2);
        final int n4 = 2132082704;
        // Minimum height is a base dimension plus the top and bottom padding, since the shift by
        // one doubles it: a 48px base with 8px padding gives 64px.
        this.setMinimumHeight(this.getResources().getDimensionPixelSize(n4) + (pixelSize << 1));
        this.setPadding(pixelSize2, pixelSize, pixelSize2, pixelSize);
        this.contextThumbnail = (FriendRowSubtitleView) ViewFinder2.find(this, 2131302451);
        this.thumbnail = (DraweeImageView) ViewFinder2.find(this, 2131302452);
        this.titleView = (ContextTextView) ViewFinder2.find(this, 2131302455);
        this.subtitleView = (ContextTextView) ViewFinder2.find(this, 2131302454);
        this.moreChevronView = (ImageView) ViewFinder2.find(this, 2131302453);
        this.contextThumbnail.setGravity(Gravity.CENTER);
        this.contextThumbnail.setThumbnailPadding(pixelSize2);
        // The alternate variant sets new title and subtitle colors and replaces the background set
        // above.
        if (this.styleVariant == 1) {
            this.titleView.setTextColor(ColorResolver2.resolve(this.getContext(), ColorToken.TEXT_PRIMARY));
            this.subtitleView.setTextColor(ColorResolver.resolve(this.getContext(), 2131100107));
            this.setBackgroundResource(2131099940);
        }
    }

    private View.OnClickListener getMoreChevronClickListenerWrapper() {
        if (this.moreChevronClickListener == null) {
            this.moreChevronClickListener = new MoreChevronClickListener(this);
        }
        return this.moreChevronClickListener;
    }

    /**
     * Only this call makes the chevron visible; the listener it installs does nothing while
     * chevronActions is null.
     */
    public final void setChevronActions(final ChevronActions chevronActions) {
        this.chevronActions = chevronActions;
        this.moreChevronView.setVisibility(View.VISIBLE);
        this.moreChevronView.setOnClickListener(this.getMoreChevronClickListenerWrapper());
    }

    /**
     * n is the maximum number of lines; exactly 1 also switches the title to single-line mode, and
     * longer text is cut off with an ellipsis at the end.
     */
    public final void setTitleText(final CharSequence text, final int n, final int textSize) {
        this.titleView.setTextSize(textSize);
        this.titleView.setSingleLine(n == 1);
        this.titleView.setMaxLines(n);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setText(text);
    }

    public final boolean isViewAttached() {
        return this.hasBeenAttached;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared again on detach, so isViewAttached reports whether the view is attached now,
        // unless setHasBeenAttached has overridden the flag.
        this.hasBeenAttached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.hasBeenAttached = false;
    }

    public void setHasBeenAttached(final boolean hasBeenAttached) {
        this.hasBeenAttached = hasBeenAttached;
    }

    public void setThumbnailPadding(final int thumbnailPadding) {
        this.contextThumbnail.setThumbnailPadding(thumbnailPadding);
    }
}
