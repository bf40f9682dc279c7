package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The game show overlay's root: the score board, results, answer and exit controllers attach
 * their views here, and a reset removes them all at once.
 */
public class GameshowContainerView extends ResultsHost {
    public final List<View> attachedViews = new ArrayList<>();

    public GameshowContainerView(Context context) {
        super(context, null, 0);
    }

    public GameshowContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public GameshowContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
