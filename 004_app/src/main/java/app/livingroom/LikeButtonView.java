package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The like button of a feedback header: selected while the viewer's reaction is set, with the
 * icons of the feedback's top reactions drawn at its start. The header gives it its listeners.
 */
public class LikeButtonView extends ImageView {
    public ReactionsFooterInteractionLogger footerLogger;
    public ReactionMutateListener reactionListener;
    public Drawable reactorsDrawable;
    public int reaction;

    public LikeButtonView(Context context) {
        this(context, null);
    }

    public LikeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The key of the viewer's reaction; 0 for none. */
    public void setReaction(int reaction) {
        this.reaction = reaction;
        setSelected(reaction != 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = this.reactorsDrawable;
        if (drawable != null) {
            int top = (getHeight() - drawable.getIntrinsicHeight()) / 2;
            drawable.setBounds(getPaddingLeft(), top, getPaddingLeft() + drawable.getIntrinsicWidth(), top + drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
    }
}
