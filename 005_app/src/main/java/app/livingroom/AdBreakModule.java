package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;
import com.google.common.collect.ImmutableList;

/**
 * The plugins a live player list needs to play commercial breaks: the break overlay, the break's
 * image and the ad player.
 */
public class AdBreakModule {
    public ImmutableList<RichVideoPlayerPlugin> getPlugins(Context context, CallerContext callerContext, Object extra) {
        return ImmutableList.of(
                new CommercialBreakOverlayPlugin(context, null, 0),
                new AdBreakImagePlugin(context, callerContext),
                new AdBreakPlayerPlugin(context));
    }
}
