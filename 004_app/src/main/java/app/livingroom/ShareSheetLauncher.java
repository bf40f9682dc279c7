package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProvider;

/**
 * Opens the system share sheet for a story's link, so it can be sent to WhatsApp or another app;
 * the intent's type follows the kind of media shared.
 */
public final class ShareSheetLauncher {
    public final APAProvider bridgeProvider;
    public final Context context;

    public ShareSheetLauncher(APAProvider bridgeProvider, Context context) {
        this.bridgeProvider = bridgeProvider;
        this.context = context;
    }

    public final void launch(StoryAttachmentHolder holder, Integer mediaType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(MediaItemType.PHOTO.equals(mediaType) ? "image/*" : "text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, StoryUtil.getShareUrl((GraphQLStory) holder.story));
        IntentLauncher.launch(Intent.createChooser(intent, null), this.context);
    }
}
