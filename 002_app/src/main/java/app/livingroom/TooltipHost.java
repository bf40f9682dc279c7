package app.livingroom;

import com.facebook.navigation.tabbar.state.TabTag;

public interface TooltipHost {
    TabTag getCurrentTab();

    void showTooltipAt(TabTag tag, PopoverWindow window);

    /** Shows the tooltip at the tab that is open now. */
    default void showTooltip(Tooltip tooltip) {
        showTooltipAt(getCurrentTab(), tooltip);
    }
}
