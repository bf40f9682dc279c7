/*
 * Adds nothing to RecyclerScrollListener; PagesFaqFragment passes an instance to its RecyclerView.
 */
package app.livingroom;

public final class PagesFaqSpacingDecoration extends RecyclerScrollListener
{
}
