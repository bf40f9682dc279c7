package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list shown over the whole screen, whose viewport is the display rather than its own bounds.
 */
public class FullScreenRecyclerView extends RecyclerView {
    public FullScreenRecyclerView(Context context) {
        super(context);
    }

    public FullScreenRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
