package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's item decorations, which set the spacing around a RecyclerView's items.
 */
public abstract class AbstractItemDecoration extends RecyclerView.ItemDecoration {
}
