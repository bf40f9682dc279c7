/*
 * Implemented by action views that TitleBarMenus.populateMenu passes a spec's custom button init
 * params to.
 */
package app.livingroom;

import com.facebook.widget.titlebar.CustomTitleBarButtonInitParams;

public interface CustomTitleBarButtonView {
    void setCustomButtonInitParams(CustomTitleBarButtonInitParams customTitleBarButtonInitParams);
}
