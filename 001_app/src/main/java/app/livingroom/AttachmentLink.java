/*
 * Holds a link's four strings, copied from a builder when the link is constructed, with value
 * equality over all four.
 */
package app.livingroom;

import com.google.common.base.Objects;

/** The link a story's attachment leads to: its title, description, icon and target. */
public final class AttachmentLink {
    public final String title;
    public final String description;
    public final String iconUri;
    public final String targetUrl;

    public AttachmentLink(AttachmentLinkBuilder builder) {
        // The fields are read once here, so later changes to the builder do not reach a link
        // already built.
        this.title = builder.title;
        this.description = builder.description;
        this.iconUri = builder.iconUri;
        this.targetUrl = builder.targetUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AttachmentLink)) {
            return false;
        }
        AttachmentLink other = (AttachmentLink) obj;
        // Objects.equal counts two nulls as equal, so links with the same missing fields still
        // compare equal. hashCode hashes the same four fields, so equal links hash alike.
        return Objects.equal(this.title, other.title) && Objects.equal(this.description, other.description)
                && Objects.equal(this.iconUri, other.iconUri) && Objects.equal(this.targetUrl, other.targetUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.title, this.description, this.iconUri, this.targetUrl);
    }
}
