/*
 * Callback contract for an attachment picker: it reports a cancel, a chosen media item, or a
 * chosen sticker.
 */
package app.livingroom;

import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public interface AttachmentSelectionListener {
    void onCancel();

    void onMediaResourceSelected(MediaResource mediaResourse, String messageTextFromMediaSources, int mediaSource, ExternalMediaGraphQLResult externalMediaGraphQLResult);

    /**
     * Unlike the media case, a sticker pick also hands over a StickerSelectionListener along with
     * the message text and source code.
     */
    void onStickerSelected(Sticker sticker, String messageTextFromMediaSources, int mediaSource, StickerSelectionListener callback);
}
