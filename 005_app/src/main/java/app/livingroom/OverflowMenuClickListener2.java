/*
 * Click handler for the overflow button, which acts only when the host is a StoryUnitProvider. For
 * living room players it logs the click. It then asks the unit loader to build the menu dialog
 * from the stored story props. If a dialog comes back, it tells the player the menu is shown
 * (unless shouldPauseVideo is off) and attaches OverflowMenuDismissListener to report the close.
 */
package app.livingroom;

import android.view.View;

public final class OverflowMenuClickListener2 implements View.OnClickListener {
    public final OverflowMenuPlugin plugin;

    public OverflowMenuClickListener2(OverflowMenuPlugin menu) {
        plugin = menu;
    }

    @Override
    public final void onClick(View view) {
        if (plugin.pluginContext instanceof StoryUnitProvider) {
            if (plugin.isLivingRoom) {
                ((LivingRoomPerformanceLogger) ServiceLocator.getService(0, 9033, plugin.injector)).logAction(null, "overflow_menu_click");
            }
            StoryUnitProvider provider = (StoryUnitProvider) plugin.pluginContext;
            UnitLoader unitLoader = provider != null ? provider.getUnitLoader() : null;
            if (unitLoader != null && plugin.storyProps != null) {
                plugin.overflowDialog = unitLoader.loadOverflowMenu(plugin.storyProps, view);
                if (plugin.overflowDialog != null) {
                    if (plugin.shouldPauseVideo && plugin.richVideoPlayer != null) {
                        plugin.richVideoPlayer.onOverflowMenuShown();
                    }
                    plugin.overflowDialog.setOnDismissListener(new OverflowMenuDismissListener(this));
                }
            }
        }
    }
}
