package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows one child per state of the live stream's state machine: moving to a state shows that
 * state's child only and starts its animation, then runs the given callback.
 */
public class StateMachineView extends FrameLayout {
    public int state = -1;

    public StateMachineView(Context context) {
        super(context);
    }

    public StateMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setStateAndStart(int state, Runnable onStarted) {
        this.state = state;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == state ? View.VISIBLE : View.GONE);
        }
        View shown = getChildAt(state);
        if (shown instanceof ImageView) {
            Drawable drawable = ((ImageView) shown).getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
        if (onStarted != null) {
            onStarted.run();
        }
    }
}
