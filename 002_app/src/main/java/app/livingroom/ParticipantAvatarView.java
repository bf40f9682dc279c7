/*
 * Draws a participant's round avatar from AvatarParamsFactory params: setParams stores them and
 * invalidates the view, so onDraw repaints a disc coloured by a hash of params.key, grey when
 * params or key is null, plus a corner badge when the status is a received or declined payment.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A participant's round avatar: a disc in a colour that tells users apart (pictures are not
 * fetched) with a badge dot for a received (green) or declined (red) payment.
 */
public class ParticipantAvatarView extends View {
    private static final int[] COLORS = {0xFF4A90D9, 0xFF8E44AD, 0xFF16A085, 0xFFD35400, 0xFF2C3E50, 0xFFC0392B};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AvatarParamsFactory params;

    public ParticipantAvatarView(Context context) {
        super(context);
    }

    public ParticipantAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setParams(AvatarParamsFactory params) {
        this.params = params;
        invalidate();
    }

    public final AvatarParamsFactory getParams() {
        return this.params;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The disc fits the shorter side; a view with no width or height draws nothing.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        Object key = this.params == null ? null : this.params.key;
        // The remainder of a hash may be negative, so abs keeps the index in 0 to 5: a hash of -7
        // gives -7 % 6 = -1, index 1.
        paint.setColor(key == null ? Color.LTGRAY : COLORS[Math.abs(String.valueOf(key).hashCode() % COLORS.length)]);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        if (this.params != null && (this.params.status == PaymentStatus.PAYMENT_RECEIVED || this.params.status == PaymentStatus.PAYMENT_DECLINED)) {
            paint.setColor(this.params.status == PaymentStatus.PAYMENT_RECEIVED ? 0xFF2ECC71 : 0xFFE74C3C);
            // The badge is a third of the radius, centred one badge radius in from the disc's
            // lower-right bounds: radius 30 gives badge 10 at centre plus 20 on each axis.
            float badge = radius / 3f;
            canvas.drawCircle(getWidth() / 2f + radius - badge, getHeight() / 2f + radius - badge, badge, paint);
        }
    }
}
