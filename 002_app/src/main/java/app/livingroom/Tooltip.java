/*
 * Builds a tooltip from an inflated layout with a body, a title, a message and a top and bottom
 * nub. measureAndPosition measures the content within the screen margins and puts the window below
 * or above the anchor, using the requested position and the space free on each side. It then
 * centres the content on the anchor, clamped to the margins, and slides the visible nub to point
 * at the anchor's centre. refreshPosition posts a TooltipAutoDismisser on the main-thread handler
 * after timeoutMillis, and dismiss removes it again, with autoDismissScheduled shared between the
 * two. The remaining setters change text, visibility, gravity, images and the click behaviour.
 */
package app.livingroom;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class Tooltip extends PopoverWindow {
    public View contentView;
    public CustomFrameLayout bodyView;
    public FbTextView messageView;
    public FbTextView titleView;
    /**
     * One shared listener with no state: it consumes action codes 0 and 1 and lets every other
     * action pass through.
     */
    public static final View.OnTouchListener touchConsumer = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case 0:
                case 1:
                    return true;
                default:
                    return false;
            }
        }
    };
    public ImageView topNubView;
    public ImageView bottomNubView;
    /**
     * bottomOffset, topOffset and nubWidth are read from dimensions in the constructor; topOffset
     * pulls a tooltip placed below up over the anchor, and bottomOffset does the same for one
     * placed above.
     */
    public int bottomOffset;
    public int topOffset;
    public int nubWidth;
    /**
     * In milliseconds; zero or a negative value turns auto-dismiss off in refreshPosition.
     */
    public int timeoutMillis = 3000;
    /**
     * Bound to the main looper so the dismiss runnable runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable autoDismissRunnable = new TooltipAutoDismisser(this);
    /**
     * True once refreshPosition has posted the runnable; dismiss only removes callbacks while it
     * is set, then clears it.
     */
    public boolean autoDismissScheduled = false;

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.autoDismissScheduled) {
            this.handler.removeCallbacks(this.autoDismissRunnable);
            this.autoDismissScheduled = false;
        }
    }

    @Override
    public void refreshPosition() {
        // Nothing happens unless the tooltip is touch-modal or ProcessChecker.isRestricted returns
        // false.
        if (this.touchModal || !ProcessChecker.isRestricted()) {
            super.refreshPosition();
            // showing is read after the base call; only while it is false is any pending runnable
            // removed and a new one posted, so at most one of this instance's runnables is queued
            // at a time.
            if (!this.showing) {
                if (this.autoDismissScheduled) {
                    this.handler.removeCallbacks(this.autoDismissRunnable);
                }
                int i = this.timeoutMillis;
                if (i > 0) {
                    this.handler.postDelayed(this.autoDismissRunnable, (long) i);
                    this.autoDismissScheduled = true;
                }
            }
        }
    }

    @Override
    public final void show(View anchor) {
        // showAt is only an alias for this; both go through setAnchorAndShow.
        setAnchorAndShow(anchor);
    }

    public final void showAt(View anchor) {
        show(anchor);
    }

    /**
     * The left margins of both nubs and the content are reset first so offsets from an earlier
     * placement do not add up.
     */
    @Override
    public void measureAndPosition(View anchor, boolean useDefaultLayout, WindowManager.LayoutParams windowParams) {
        ((FrameLayout.LayoutParams) this.bottomNubView.getLayoutParams()).leftMargin = 0;
        ((FrameLayout.LayoutParams) this.topNubView.getLayoutParams()).leftMargin = 0;
        ((FrameLayout.LayoutParams) this.contentLayout.getLayoutParams()).leftMargin = 0;
        int viewLeftMargin = this.leftMargin;
        int viewRightMargin = this.rightMargin;
        int viewTopMargin = this.topMargin;
        int viewBottomMargin = this.bottomMargin;
        DisplayMetrics displayMetrics = anchor.getResources().getDisplayMetrics();
        // The container is measured with at most the screen size minus the margins, for example
        // 1080 - 24 - 24 = 1032 px wide.
        int containerWidth = (displayMetrics.widthPixels - viewLeftMargin) - viewRightMargin;
        int containerHeight = (displayMetrics.heightPixels - viewTopMargin) - viewBottomMargin;
        View containerView = this.container;
        containerView.measure(View.MeasureSpec.makeMeasureSpec(containerWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(containerHeight, Integer.MIN_VALUE));
        int contentWidth = this.container.getMeasuredWidth();
        int contentHeight = this.container.getMeasuredHeight();
        int rootViewHeight = anchor.getRootView().getHeight();
        windowParams.width = contentWidth;
        windowParams.height = contentHeight;
        FrameLayout.LayoutParams popoverContentParams = (FrameLayout.LayoutParams) this.contentLayout.getLayoutParams();
        int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        // A positive anchorWidth or anchorHeight replaces the view's own size, and the anchor
        // offsets shift its window location.
        int anchorWidth = this.anchorWidth > 0 ? this.anchorWidth : anchor.getWidth();
        int anchorHeight = this.anchorHeight > 0 ? this.anchorHeight : anchor.getHeight();
        int anchorX = anchorLocation[0] + this.anchorOffsetX;
        int anchorY = anchorLocation[1] + this.anchorOffsetY;
        int anchorCenterX = anchorX + (anchorWidth >> 1);
        // Above fits when the content is no taller than the gap from the top margin to the
        // anchor's top; below fits when the anchor's bottom plus the content height stays within
        // the screen height minus the bottom margin.
        boolean isAvailableAbove = contentHeight <= anchorY - viewTopMargin;
        boolean isAvailableBelow = (anchorY + anchorHeight) + contentHeight <= displayMetrics.heightPixels - viewBottomMargin;
        TooltipPosition tooltipPosition = this.position;
        // Below is used if it fits and BELOW was asked, or if ABOVE was asked but does not fit.
        // For example, with ABOVE, anchorY 100, top margin 0 and content 200 px tall, above fails,
        // so the tooltip goes below when there is room.
        boolean useBelowPosition = isAvailableBelow && (tooltipPosition == TooltipPosition.BELOW || (tooltipPosition == TooltipPosition.ABOVE && !isAvailableAbove));
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) this.contentLayout.getLayoutParams();
        ImageView nubView;
        if (useBelowPosition) {
            // contentHeight is set to 0 so the pivot Y set at the end is the top edge, where the
            // top nub sits.
            windowParams.y = (anchorY + anchorHeight) - this.topOffset;
            contentHeight = 0;
            windowParams.windowAnimations = R.style.Animation_DevWebsite_Popover_Tooltip_Top;
            popoverContentParams.gravity = 51;
            windowParams.gravity = 51;
            this.topNubView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the unused nub's space in the layout.
            this.bottomNubView.setVisibility(View.INVISIBLE);
            nubView = this.topNubView;
        } else if (!isAvailableAbove) {
            // When neither side fits, the window token is cleared and the method returns before
            // the content or the nubs are positioned.
            windowParams.token = null;
            return;
        } else {
            // y is measured up from the root view's bottom to the anchor's top, less bottomOffset;
            // contentHeight is kept, so the pivot ends up at the bottom edge near the bottom nub.
            windowParams.y = rootViewHeight - anchorY;
            windowParams.y -= this.bottomOffset;
            windowParams.windowAnimations = R.style.Animation_DevWebsite_Popover_Tooltip_Bottom;
            popoverContentParams.gravity = 83;
            windowParams.gravity = 83;
            this.topNubView.setVisibility(View.INVISIBLE);
            this.bottomNubView.setVisibility(View.VISIBLE);
            nubView = this.bottomNubView;
        }
        // Center the content on the anchor, clamped to the screen margins
        int contentX = anchorCenterX - (contentWidth >> 1);
        // A start left of the left margin is clamped to that margin; otherwise the content is
        // shifted left if it would pass the right edge. For example, on a 1080 px screen with no
        // margins, an anchor centre of 1000 and a width of 300 give 850, and 850 + 300 > 1080, so
        // the left edge becomes 780.
        int contentLeft = viewLeftMargin;
        if (contentX >= viewLeftMargin) {
            int rightEdge = displayMetrics.widthPixels - viewRightMargin;
            contentLeft = contentX;
            if (contentX + contentWidth > rightEdge) {
                contentLeft = rightEdge - contentWidth;
            }
        }
        // The content is offset by a left margin inside the window, so the window widens by the
        // same amount to keep the content whole.
        windowParams.width += contentLeft;
        contentParams.leftMargin = contentLeft;
        this.contentLayout.setLayoutParams(contentParams);
        FrameLayout.LayoutParams nubParams = (FrameLayout.LayoutParams) nubView.getLayoutParams();
        // The nub is centred on the anchor relative to the content, then kept within half the body
        // padding of each side. Continuing the example, with a 20 px nub: 1000 - 10 - 780 = 210,
        // and 210 + 20 fits inside 300 minus half the right padding.
        nubParams.leftMargin = (anchorCenterX - (this.nubWidth >> 1)) - contentLeft;
        int halfLeftPadding = this.bodyView.getPaddingLeft() >> 1;
        int halfRightPadding = this.bodyView.getPaddingRight() >> 1;
        int nubLeftMargin = nubParams.leftMargin;
        if (nubLeftMargin < halfLeftPadding) {
            nubParams.leftMargin = halfLeftPadding;
        } else if (nubLeftMargin + this.nubWidth > contentWidth - halfRightPadding) {
            nubParams.leftMargin = (contentWidth - halfRightPadding) - this.nubWidth;
        }
        nubView.setLayoutParams(nubParams);
        // The pivot sits on the nub's centre so scale animations grow out of the nub.
        this.contentLayout.setPivotX(nubParams.leftMargin + (this.nubWidth >> 1));
        this.contentLayout.setPivotY(contentHeight);
    }

    @Override
    public final void setPosition(TooltipPosition position2) {
        // CENTER has no anchor to point at, so it is rejected with an exception.
        if (position2 == TooltipPosition.CENTER) {
            throw new IllegalStateException("Tooltips should be anchored to a view.");
        }
        super.setPosition(position2);
    }

    /**
     * setDuration and setDurationMs just forward here; the value is only read the next time
     * refreshPosition schedules a dismiss.
     */
    public final void setTimeout(int timeoutMillis2) {
        this.timeoutMillis = timeoutMillis2;
    }

    public final void setDuration(int timeoutMillis2) {
        setTimeout(timeoutMillis2);
    }

    public final void setDurationMs(int timeoutMillis2) {
        setTimeout(timeoutMillis2);
    }

    public final void setTitleResource(int titleRes) {
        this.titleView.setText(titleRes);
        // A resource id of 0 or less hides the title.
        this.titleView.setVisibility(titleRes > 0 ? View.VISIBLE : View.GONE);
    }

    public final void setBodyMaxSize(int maxBodyWidth, int maxBodyHeight) {
        this.bodyView.setMaxSize(maxBodyWidth, maxBodyHeight);
    }

    /**
     * The padding is saved and put back because a new background drawable can replace the view's
     * padding with its own.
     */
    public final void setBodyBackground(Drawable bodyBackground) {
        int left = this.bodyView.getPaddingLeft();
        int top = this.bodyView.getPaddingTop();
        int right = this.bodyView.getPaddingRight();
        int bottom = this.bodyView.getPaddingBottom();
        this.bodyView.setBackgroundDrawable(bodyBackground);
        this.bodyView.setPadding(left, top, right, bottom);
    }

    public final void setMessage(CharSequence messageText) {
        this.messageView.setText(messageText);
        // Null or empty text hides the message, so an empty tooltip body takes no space for it.
        this.messageView.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);
    }

    public final void setTextGravity(boolean isCentered) {
        // Centred text uses gravity 1; otherwise START is resolved to an absolute side from the
        // body's layout direction. Both the layout gravity and the text gravity of the title and
        // message are changed, and layout params are set again only when they differ.
        int textHorizontalGravity = 1;
        if (!isCentered) {
            textHorizontalGravity = Gravity.getAbsoluteGravity(Gravity.START, ViewCompat.getLayoutDirection(this.bodyView));
        }
        TooltipTextLayoutParams titleParams = (TooltipTextLayoutParams) this.titleView.getLayoutParams();
        if (titleParams.horizontalGravity != textHorizontalGravity) {
            titleParams.horizontalGravity = textHorizontalGravity;
            this.titleView.setLayoutParams(titleParams);
        }
        if (this.titleView.getGravity() != textHorizontalGravity) {
            this.titleView.setGravity(textHorizontalGravity);
        }
        TooltipTextLayoutParams messageParams = (TooltipTextLayoutParams) this.messageView.getLayoutParams();
        if (messageParams.horizontalGravity != textHorizontalGravity) {
            messageParams.horizontalGravity = textHorizontalGravity;
            this.messageView.setLayoutParams(messageParams);
        }
        if (this.messageView.getGravity() != textHorizontalGravity) {
            this.messageView.setGravity(textHorizontalGravity);
        }
    }

    /**
     * Maps 1 and 2 to two fixed styles, returns values at or above 16777216 as style ids as they
     * are, and otherwise falls back to the theme's tooltipTheme attribute.
     */
    private static int resolveStyleResource(Context context, int styleResource) {
        if (styleResource == 1) {
            return R.style.Theme_DevWebsite_Popover_Tooltip_Default;
        }
        if (styleResource == 2) {
            return R.style.Theme_DevWebsite_Popover_Tooltip_Alert;
        }
        if (styleResource >= 16777216) {
            return styleResource;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.tooltipTheme, value, true);
        return value.resourceId;
    }

    public Tooltip(Context context) {
        this(context, 1);
    }

    public Tooltip(Context context, int style) {
        this(context, resolveStyleResource(context, style), R.layout.fb_ui_tooltip);
    }

    public final void setBodyMargins(int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams bodyParams = (ViewGroup.MarginLayoutParams) this.bodyView.getLayoutParams();
        bodyParams.setMargins(left, top, right, bottom);
        this.bodyView.setLayoutParams(bodyParams);
    }

    public final void setMessageSpanned(Spanned messageText) {
        this.messageView.setText(messageText, TextView.BufferType.SPANNABLE);
        // Unlike setMessage, only null hides the message; an empty Spanned stays visible.
        this.messageView.setVisibility(messageText != null ? View.VISIBLE : View.GONE);
    }

    public final void setMessageResource(int messageRes) {
        this.messageView.setText(messageRes);
        // A resource id of 0 or less hides the message, as setTitleResource does for the title.
        this.messageView.setVisibility(messageRes > 0 ? View.VISIBLE : View.GONE);
    }

    public final void setOnClickCallback(TooltipClickCallback callback) {
        // This replaces the constructor's dismiss-on-click listener; with a null callback, the new
        // listener does nothing, so clicks no longer dismiss the tooltip.
        this.container.setOnClickListener(new TooltipCallbackClickListener(this, callback));
    }

    /** Shows glyph before the message; null takes it away. */
    public final void setGlyph(Drawable glyph) {
        this.messageView.setCompoundDrawablesWithIntrinsicBounds(glyph, null, null, null);
    }

    public final void setThumbnail(Drawable thumbnail) {
        this.bodyView.setThumbnailDrawable(thumbnail);
    }

    public final void setThumbnailResource(int thumbnailRes) {
        // The drawable is loaded through the context's Resources by id.
        setThumbnail(this.context.getResources().getDrawable(thumbnailRes));
    }

    public final void setTitle(int titleRes) {
        setTitleResource(titleRes);
    }

    public final void setTitle(CharSequence titleText) {
        this.titleView.setText(titleText);
        this.titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets up an unpadded window with a transparent background, no dimming and no touch modality,
     * and makes a container click dismiss the tooltip. It inflates the child layout with no
     * parent, looks up the body, title, message and nubs, and sets that layout as the content. Any
     * view the layout lacks stays null and fails on first use.
     */
    public Tooltip(Context context, int style, int childLayoutRes) {
        super(context, resolveStyleResource(context, style));
        Context context2 = this.context;
        Resources resources = context2.getResources();
        this.bottomOffset = resources.getDimensionPixelSize(R.dimen.tooltip_bottom_overlap);
        this.topOffset = resources.getDimensionPixelSize(R.dimen.tooltip_top_overlap);
        this.nubWidth = resources.getDimensionPixelSize(R.dimen.tooltip_nub_size);
        this.contentLayout.setBackgroundDrawable(new ColorDrawable(0));
        this.contentLayout.setPadding(0, 0, 0, 0);
        setDimAmount(0.0f);
        setTouchModal(false);
        this.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tooltip.this.dismiss();
            }
        });
        this.contentView = LayoutInflater.from(context2).inflate(childLayoutRes, (ViewGroup) null);
        this.bodyView = (CustomFrameLayout) this.contentView.findViewById(R.id.fbui_tooltip_body);
        this.titleView = (FbTextView) this.contentView.findViewById(R.id.fbui_tooltip_title);
        this.messageView = (FbTextView) this.contentView.findViewById(R.id.fbui_tooltip_message);
        this.topNubView = (ImageView) this.contentView.findViewById(R.id.fbui_tooltip_nub_top);
        this.bottomNubView = (ImageView) this.contentView.findViewById(R.id.fbui_tooltip_nub_bottom);
        setContentView(this.contentView);
        // Consuming those actions on the message view keeps taps on the text from reaching the
        // container's click listener.
        this.messageView.setOnTouchListener(touchConsumer);
        // Cleared so the popover may be drawn past the screen edges.
        this.clippingEnabled = false;
    }

    /**
     * These setters are aliases that forward to the message, thumbnail and body methods above.
     */
    public final void setDescription(int messageRes) {
        setMessageResource(messageRes);
    }

    public final void setDescriptionText(String messageText) {
        setMessage(messageText);
    }

    public final void setIcon(Drawable icon) {
        setThumbnail(icon);
    }

    public final void setIconResource(int iconRes) {
        setThumbnailResource(iconRes);
    }

    public final void setIconSize(int width, int height) {
        this.bodyView.setThumbnailSize(width, height);
    }
}
