/*
 * Builds GifAttachmentData: photos starts as an empty list and copying from a message takes its
 * list as it is, so build() fails only when photos was set to null.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class GifAttachmentDataBuilder extends MessageBuilder {
    public ImmutableList photos = ImmutableList.of();

    public GifAttachmentDataBuilder() {
    }

    public GifAttachmentDataBuilder(GifAttachmentData message) {
        super(message);
        this.photos = message.photos;
    }

    @Override
    public final Message2 build() {
        Preconditions.checkNotNull(photos, "photos");
        return new GifAttachmentData(this);
    }
}
