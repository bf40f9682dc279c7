package app.livingroom;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

/**
 * Told what happens to the comment sheet's content.
 */
public interface CommentsUiListener {
    /** The sheet holding the content was dismissed, which closes the picker it shows. */
    default void onDismissed() {
        onPickerClosed();
    }

    void onPickerClosed();

    void onSearchCleared();

    void onEditSearch();

    void onGifSelected(MediaResource mediaResource, String query, int position, ExternalMediaGraphQLResult result);

    /** The picker has nothing more to show. */
    void onFinished();
}
