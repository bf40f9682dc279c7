package app.livingroom;

import com.facebook.ipc.composer.model.ComposerProductMiniAttachment;

/** One product of a post's product list, as the list attachment shows it. */
public final class ProductMiniItem {
    public final ComposerProductMiniAttachment attachment;

    public ProductMiniItem(ComposerProductMiniAttachment attachment) {
        this.attachment = attachment;
    }

    /** The product's name as the attachment carries it. */
    public String getName() {
        return this.attachment.A00;
    }
}
