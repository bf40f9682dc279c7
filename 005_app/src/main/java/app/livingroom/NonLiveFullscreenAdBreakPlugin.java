/*
 * Ad break player plugin for fullscreen non-live playback. It supplies only its two layout
 * resources, the main layout and the stub layout, and leaves all behaviour to AdBreakPlayerPlugin.
 * The public constructor passes null attributes and style 0.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class NonLiveFullscreenAdBreakPlugin extends AdBreakPlayerPlugin {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.plugins.NonLiveFullScreenAdBreakPlayerPlugin";

    @Override
    public int getLayoutToInflate() {
        return 2132214948;
    }

    @Override
    public int getStubLayout() {
        return 2132214949;
    }

    public NonLiveFullscreenAdBreakPlugin(Context context) {
        this(context, null, 0);
    }

    private NonLiveFullscreenAdBreakPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
