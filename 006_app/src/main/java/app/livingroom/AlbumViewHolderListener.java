/*
 * Callback that receives the album view holder that just gained accessibility focus.
 */
package app.livingroom;

public interface AlbumViewHolderListener {
    void onItemFocused(BaseViewHolder baseViewHolder);
}
