package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.enums.GraphQLStickerType;

/**
 * Shows a comment's sticker, with a badge in its corner for a custom sticker. The listeners a
 * component sets take the sticker's touches, clicks and long presses.
 */
public class CommentStickerView extends FrameLayout {
    public static final Integer DEFAULT_STYLE = VisibilityState2.DEFAULT;

    public final CommentActionHelper commentHelper;
    public final StickerTextFactory textProvider = new StickerTextFactory();
    public final StickerImageView stickerView;
    public final ImageView badgeView;
    public String stickerId;
    /** Whether the sticker belongs to a comment that takes touches. */
    public boolean isComment;
    public GraphQLStickerType stickerType;
    public int color;
    public CharSequence textModel;
    public String feedbackId;
    /** The side of the sticker's square, in pixels; the view's width once laid out. */
    public int stickerSize;
    public FeedbackLoggingParams feedbackLoggingParams;

    public CommentStickerView(Context context) {
        super(context);
        this.commentHelper = new CommentActionHelper(ServiceLocator.get(context));
        this.stickerView = new StickerImageView(context);
        addView(this.stickerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.badgeView = new ImageView(context);
        this.badgeView.setImageResource(R.drawable.avatars_sticker_ending_cameo);
        this.badgeView.setVisibility(View.GONE);
        int badgeSize = DensityUtil.dpToPx(context, 20.0F);
        addView(this.badgeView, new FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.BOTTOM | Gravity.END));
    }

    /** Redraws the view with the sticker it now holds. */
    public static void refresh(CommentStickerView view) {
        view.stickerView.invalidate();
        view.requestLayout();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.stickerSize = width;
    }

    public final void setFeedbackLoggingParams(FeedbackLoggingParams feedbackLoggingParams) {
        this.feedbackLoggingParams = feedbackLoggingParams;
    }

    public final void setExternalOnTouchListener(View.OnTouchListener listener) {
        this.stickerView.setOnTouchListener(listener);
    }

    public final void setExternalOnClickListener(View.OnClickListener listener) {
        this.stickerView.setOnClickListener(listener);
    }

    public final void setExternalOnLongClickListener(View.OnLongClickListener listener) {
        this.stickerView.setOnLongClickListener(listener);
    }

    /** The image the sticker is drawn in. */
    public static final class StickerImageView extends ImageView {
        public CommentSticker sticker;

        public StickerImageView(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_CENTER);
        }

        public final void setSticker(CommentSticker sticker) {
            this.sticker = sticker;
            setImageDrawable(sticker);
        }
    }
}
