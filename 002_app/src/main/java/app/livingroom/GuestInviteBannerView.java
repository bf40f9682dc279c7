/*
 * A frame holding one TileView; setState keeps the state and hides the banner when it is null,
 * shows it otherwise. The tile draws from a GuestTileParams: setParam updates it, onMeasure sizes
 * it to a params.size square, and onDraw paints a filled circle with an optional badge circle.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Banner view holding the tile of the invited guest; its state picks what the banner shows. */
public final class GuestInviteBannerView extends FrameLayout {
    public final TileView tileView;
    public Integer state;

    public GuestInviteBannerView(Context context) {
        this(context, null);
    }

    public GuestInviteBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tileView = new TileView(context);
        addView(tileView);
    }

    public final void setState(Integer state) {
        this.state = state;
        setVisibility(state == null ? View.GONE : View.VISIBLE);
    }

    /** Draws the guest's tile: a circle of the given size, with the active badge when set. */
    public static final class TileView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public GuestTileParams params;

        public TileView(Context context) {
            super(context);
        }

        public final void setParam(GuestTileParams params) {
            this.params = params;
            // The guest's name becomes the description read by accessibility services; clearing
            // the params clears it.
            setContentDescription(params == null ? null : params.name);
            // Both are needed: the new size takes effect through layout, the new badge through
            // redraw.
            requestLayout();
            invalidate();
        }

        @Override
        protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Without params, or with a size of 0 or less, the parent's measure spec decides the
            // size.
            if (params == null || params.size <= 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            setMeasuredDimension(params.size, params.size);
        }

        @Override
        protected final void onDraw(Canvas canvas) {
            if (params == null) {
                return;
            }
            // The circle fills the smaller side: a 96 by 80 view gets radius 40, centred at (40,
            // 40).
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            paint.setColor(0xFFDADDE1);
            canvas.drawCircle(radius, radius, radius, paint);
            if (params.showActiveBadge) {
                paint.setColor(0xFF42B72A);
                // For radius 40 the badge is centred at (68, 68) with radius 10, reaching 78 on
                // each axis.
                canvas.drawCircle(radius * 1.7f, radius * 1.7f, radius * 0.25f, paint);
            }
        }
    }
}
