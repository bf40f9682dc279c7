package app.livingroom;

import com.facebook.navigation.tabbar.state.TabTag;

public interface TooltipHost {
    TabTag getCurrentTab();

    void showTooltipAt(TabTag tag, PopoverWindow window);
}
