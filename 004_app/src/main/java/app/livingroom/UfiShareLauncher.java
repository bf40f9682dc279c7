package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLVideo;

/** Shares a video through the system share sheet, with the link of the video. */
public class UfiShareLauncher {
    public static final String EXTRA_SHARE_SOURCE = "share_source";

    /** Nothing is shared for a model that holds no video with a link. */
    public void launch(FeedProps videoModel, Context context, String source) {
        Object value = videoModel == null ? null : videoModel.value;
        if (!(value instanceof GraphQLVideo) || ((GraphQLVideo) value).getVideoUrl() == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, ((GraphQLVideo) value).getVideoUrl());
        send.putExtra(EXTRA_SHARE_SOURCE, source);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
