package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * How a camera tray button is drawn: the provider its press animation is made with, its icon and
 * background resources (0 keeps the ones of its layout) and its alpha.
 */
public final class TrayButtonStyle {
    public final APAProviderShape0S0000000 animationProvider;
    public final int iconResId;
    public final int backgroundResId;
    public final float alpha;

    public TrayButtonStyle(APAProviderShape0S0000000 animationProvider, int iconResId, int backgroundResId, float alpha) {
        this.animationProvider = animationProvider;
        this.iconResId = iconResId;
        this.backgroundResId = backgroundResId;
        this.alpha = alpha;
    }
}
