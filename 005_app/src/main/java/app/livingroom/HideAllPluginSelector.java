/*
 * Configurable selector built by HideAllPluginSelectorFactory. Its static pluginSet lists the
 * controls, playback-complete controls, rotate hint and preview duration banner classes, and
 * construction forwards to the base class.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;

public final class HideAllPluginSelector extends ConfigurablePluginSelector {
    public static final ImmutableSet pluginSet = ImmutableSet.of(ControlsPlugin.class, PlaybackCompleteControlsPlugin.class, RotateHintPlugin.class, PreviewDurationBannerView.class);

    public HideAllPluginSelector(Context context, InlineRichVideoPlayerPluginSelector inlineRichVideoPlayerPluginSelector2) {
        super(context, inlineRichVideoPlayerPluginSelector2);
    }
}
