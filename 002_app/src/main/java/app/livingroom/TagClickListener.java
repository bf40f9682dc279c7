/*
 * Starts a sticker search from a tapped view, using the view's tag, turned into text, as the
 * query.
 */
package app.livingroom;

import android.view.View;

/** Searches for the tag a clicked tag view shows. */
public final class TagClickListener implements View.OnClickListener {
    public final StickerSearchContainer container;

    public TagClickListener(StickerSearchContainer container) {
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // A view without a tag starts no search, and a tag that is not a string is searched by its
        // String.valueOf text.
        if (tag != null) {
            this.container.search(String.valueOf(tag));
        }
    }
}
