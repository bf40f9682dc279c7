package app.livingroom;

/**
 * Tells a section's adapter which kind of view the item at a position takes.
 */
public abstract class ViewTypeProvider2 {
    public abstract int getItemViewType(int position);
}
