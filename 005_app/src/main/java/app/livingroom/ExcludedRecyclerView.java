package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose items count as on screen wherever it is scrolled: visibility tracking does not
 * treat it as a scrolling container.
 */
public class ExcludedRecyclerView extends RecyclerView {
    public ExcludedRecyclerView(Context context) {
        super(context);
    }

    public ExcludedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
