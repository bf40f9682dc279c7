package app.livingroom;

import X.TransitionType;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The popover's content. It shows one child at a time, scales in and out with visibilitySpring when
 * one is set (otherwise the window animations run), cross-fades between children with
 * transitionSpring, and draws a nub that points at the anchor.
 */
public class PopoverLayout extends FrameLayout {
    public Spring visibilitySpring;
    public final Spring transitionSpring;
    public int currentIndex;
    public TransitionType transitionType = TransitionType.FADE;
    public View outgoingView;
    public View incomingView;
    private NubMode nubMode = NubMode.NONE;
    private int nubOffset;
    private final int nubSize;
    private final Paint nubPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path nubPath = new Path();
    private Spring scaledSpring;
    private final AnimationCallbackBase scaleListener = new AnimationCallbackBase() {
        @Override
        public void onSpringUpdate(Spring spring) {
            float value = (float) spring.getCurrentValue();
            setScaleX(value);
            setScaleY(value);
            setAlpha(Math.min(1.0f, Math.max(0.0f, value)));
        }
    };

    public PopoverLayout(Context context) {
        this(context, null);
    }

    public PopoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.transitionSpring = SpringSystem.getInstance(null).createSpring();
        this.nubSize = (int) (8 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /** Hides the outgoing child and runs the cross-fade into the incoming one. */
    public static void switchViews(PopoverLayout layout, View outgoing, View incoming) {
        layout.outgoingView = outgoing;
        layout.incomingView = incoming;
        incoming.setAlpha(0.0f);
        incoming.setVisibility(View.VISIBLE);
        layout.transitionSpring.setCurrentValue(0.0d);
        layout.transitionSpring.setEndValue(1.0d);
    }

    /** How the layout goes from one child to the next; FADE cross-fades with transitionSpring. */
    public void setTransitionType(TransitionType type) {
        this.transitionType = type;
    }

    public void setContentView(View view) {
        removeAllViews();
        this.currentIndex = 0;
        if (view != null) {
            addView(view, new ViewGroup.LayoutParams(-1, -2));
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only the current child shows; later children wait for showNext.
        if (getChildCount() > this.currentIndex) {
            child.setVisibility(View.GONE);
        }
        super.addView(child, index, params);
    }

    public void setNubShown(NubMode mode) {
        this.nubMode = mode;
        invalidate();
    }

    public void setNubOffset(int offset) {
        this.nubOffset = offset;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Spring spring = this.visibilitySpring;
        if (spring == null) {
            return;
        }
        if (this.scaledSpring != spring) {
            if (this.scaledSpring != null) {
                this.scaledSpring.removeListener(this.scaleListener);
            }
            spring.addListener(this.scaleListener);
            this.scaledSpring = spring;
        }
        spring.setEndValue(1.0d);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.nubMode == NubMode.NONE) {
            return;
        }
        Drawable background = getBackground();
        this.nubPaint.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE);
        int x = Math.max(this.nubSize, Math.min(getWidth() - this.nubSize, this.nubOffset));
        this.nubPath.reset();
        if (this.nubMode == NubMode.BELOW) {
            // The popover is below the anchor, so the nub points up from the top edge.
            this.nubPath.moveTo(x - this.nubSize, this.nubSize);
            this.nubPath.lineTo(x, 0);
            this.nubPath.lineTo(x + this.nubSize, this.nubSize);
        } else {
            int bottom = getHeight();
            this.nubPath.moveTo(x - this.nubSize, bottom - this.nubSize);
            this.nubPath.lineTo(x, bottom);
            this.nubPath.lineTo(x + this.nubSize, bottom - this.nubSize);
        }
        this.nubPath.close();
        canvas.drawPath(this.nubPath, this.nubPaint);
    }
}
