/*
 * Builds a share link from the video model and opens it. The model's value is formatted into the
 * share URL template, the URI is resolved to an intent, and that intent is started from the
 * plugin's context.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.video.fullscreen.VideoBroadcastEndScreenPlugin;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Opens the URI built from the provided video model when clicked. */
public final class ShareClickListener implements View.OnClickListener {

    public final VideoBroadcastEndScreenPlugin plugin;

    public final GQLTypeModelWTreeShape1S0000000 videoModel;

    public ShareClickListener(
            VideoBroadcastEndScreenPlugin classParam,
            GQLTypeModelWTreeShape1S0000000 graphModel
    ) {
        plugin = classParam;
        videoModel = graphModel;
    }

    @Override
    public final void onClick(View view) {
        // The model value is read at click time, not when the listener is built.
        String shareUri = StringFormatUtil.formatStrLocaleSafe(
                StringResources2.SHARE_URL_FORMAT, videoModel.AJK(390)
        );
        // Both services come from the plugin's injector, and the resolver and the activity helper
        // both receive the plugin's current context.
        Intent sharingIntent = ((UriIntentResolver) ServiceLocator.resolve(
                6, 17378, plugin.injector
        ))
                .getIntentForUri(plugin.getContext(), shareUri);
        ((SecureContextHelper) ServiceLocator.resolve(
                5,
                17026,
                plugin.injector
        ))
                .startFacebookActivity(sharingIntent, plugin.getContext());
    }
}
