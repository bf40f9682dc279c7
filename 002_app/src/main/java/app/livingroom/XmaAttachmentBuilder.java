/*
 * Builds GraphQL reaction inputs for a MultiAttachmentMessage, which may hold up to three parts:
 * an XmaInfo, a PhotoMessage and a LinkAttachmentData. Any part that is null is skipped.
 * addReaction puts the parts that exist into a nested input tagged "OTHER" and attaches it to the
 * caller's input. removeReaction writes the same values straight onto the caller's input, each
 * with a different numeric argument. Both methods cast without checking, so hasReaction must hold
 * first.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;

public final class XmaAttachmentBuilder implements MessageReactionsApi {
    @Override
    public final boolean hasReaction(Message2 message) {
        // Any MultiAttachmentMessage qualifies, whichever of its parts are present.
        return message instanceof MultiAttachmentMessage;
    }

    @Override
    public final GQLCallInputCInputShape1S0000000 addReaction(Message2 message, GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000) {
        MultiAttachmentMessage multiAttachmentMessage = (MultiAttachmentMessage) message;
        // Reads the three optional parts; each one is checked for null before it is used.
        XmaInfo xmaInfo = multiAttachmentMessage.textMessage;
        PhotoMessage photoMessage = multiAttachmentMessage.localGifMessage;
        LinkAttachmentData linkAttachmentData = multiAttachmentMessage.stickerMessage;
        GQLCallInputCInputShape0S0000000 gQLCallInputCInputShape0S0000000 = new GQLCallInputCInputShape0S0000000(195);
        gQLCallInputCInputShape0S0000000.A0G("OTHER", 76);
        if (xmaInfo != null) {
            gQLCallInputCInputShape0S0000000.A0G(xmaInfo.id, 146);
        }
        if (photoMessage != null) {
            // Only the first photo is used, and an empty photo list throws here. A photo without a
            // media resource adds nothing. The attribution source is added only together with the
            // uri.
            Photo photo = (Photo) photoMessage.photoMessage.photos.get(0);
            MediaResource mediaResource = photo.mediaResource;
            if (mediaResource != null) {
                gQLCallInputCInputShape0S0000000.A0G(mediaResource.uri.toString(), 55);
                AttributionApp attributionApp = photo.attributionApp;
                if (attributionApp != null) {
                    String str = attributionApp.A00;
                    if (str != null) {
                        gQLCallInputCInputShape0S0000000.A0G(str, 54);
                    }
                }
            }
        }
        if (linkAttachmentData != null) {
            gQLCallInputCInputShape0S0000000.A0G(linkAttachmentData.link, 133);
        }
        // Attaches the nested input to the caller's input and returns that same object, now
        // changed.
        gQLCallInputCInputShape1S0000000.A0D(gQLCallInputCInputShape0S0000000, 20);
        return gQLCallInputCInputShape1S0000000;
    }

    @Override
    public final GQLCallInputCInputShape1S0000000 removeReaction(Message2 message, GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000) {
        MultiAttachmentMessage multiAttachmentMessage = (MultiAttachmentMessage) message;
        XmaInfo xmaInfo = multiAttachmentMessage.textMessage;
        PhotoMessage photoMessage = multiAttachmentMessage.localGifMessage;
        LinkAttachmentData linkAttachmentData = multiAttachmentMessage.stickerMessage;
        // Mirrors addReaction, but no nested object or "OTHER" tag is written.
        if (xmaInfo != null) {
            gQLCallInputCInputShape1S0000000.A0G(xmaInfo.id, 250);
        }
        if (photoMessage != null) {
            // Same first-photo rule as addReaction: an empty list throws, and no media resource
            // means neither the uri nor the source is written.
            Photo photo = (Photo) photoMessage.photoMessage.photos.get(0);
            MediaResource mediaResource = photo.mediaResource;
            if (mediaResource != null) {
                gQLCallInputCInputShape1S0000000.A0G(mediaResource.uri.toString(), 102);
                AttributionApp attributionApp = photo.attributionApp;
                if (attributionApp != null) {
                    String str = attributionApp.A00;
                    if (str != null) {
                        gQLCallInputCInputShape1S0000000.A0G(str, 101);
                    }
                }
            }
        }
        if (linkAttachmentData != null) {
            // The link is written last; the caller's input is returned, now changed.
            gQLCallInputCInputShape1S0000000.A0G(linkAttachmentData.link, 231);
        }
        return gQLCallInputCInputShape1S0000000;
    }

    @Override
    public final AttachmentType getReactionStore() {
        return AttachmentType.OTHER;
    }
}
