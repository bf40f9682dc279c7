package app.livingroom;

import android.content.Context;

/**
 * The block builder of an article's compact form: only its compact header, its related blocks and
 * its footer go into the block list.
 */
public final class CompactBlockBuilder extends RichDocumentBlockBuilder {
    public CompactBlockBuilder(Context context) {
        super(context);
    }
}
