/*
 * Declares only the setters of a title bar; each implementation decides how a call is applied.
 */
package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.List;

/**
 * A screen's title bar: its title, its buttons and the listeners of its back and button clicks.
 */
public interface TitleBar {
    void setTitle(CharSequence title);

    void setTitle(int titleRes);

    void setButtonSpecs(List buttonSpecs);

    void setCustomTitleView(View view);

    void setBackButtonListener(View.OnClickListener listener);

    void setTitlebarAsModal(View.OnClickListener listener);

    void setHasBackButton(boolean hasBackButton);

    void setShowDividers(boolean showDividers);

    /**
     * Back presses and toolbar button taps have separate listener types, but TitleBarBackListener
     * implements both, so one instance can be passed here, to setOnToolbarButtonListener and to
     * setBackButtonListener.
     */
    void setOnBackPressedListener(BackPressListener2 listener);

    void setOnToolbarButtonListener(ViewClickHandler listener);

    void setPrimaryButton(TitleBarButtonSpec spec);

    void setBackgroundColor(int color);

    void setBottomDividerVisibility(boolean visible);

    void setTitleColor(int color);

    void setUpButtonColor(int color);

    void setPrimaryActionButtonGlyphColor(int color);
}
