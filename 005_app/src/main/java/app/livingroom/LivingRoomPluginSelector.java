/*
 * Plugin selector holding the enter and leave plugin lists that the controller adds and removes
 * when the player type changes between rebinds.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public class LivingRoomPluginSelector extends RichVideoPlayerPluginSelector {
    public ImmutableList leaveStatePlugins;
    public ImmutableList enterStatePlugins;
    public ImmutableList leaveOtherPlugins;
    public ImmutableList enterOtherPlugins;
    public ImmutableList plugins;

    public LivingRoomPluginSelector(Context context) {
        super(context);
    }
}
