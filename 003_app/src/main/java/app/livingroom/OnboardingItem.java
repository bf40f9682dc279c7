package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * One onboarding page: its title and body text, the drawable shown above them (when showDrawable
 * is set), an optional second drawable and an optional subtitle.
 */
public final class OnboardingItem {
    public final int titleRes;
    public final int bodyRes;
    public final Drawable drawable;
    public final boolean showDrawable;
    public final Drawable secondaryDrawable;
    public final Integer subtitleRes;

    public OnboardingItem(int titleRes, int bodyRes, Drawable drawable, boolean showDrawable, Drawable secondaryDrawable, Integer subtitleRes) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.drawable = drawable;
        this.showDrawable = showDrawable;
        this.secondaryDrawable = secondaryDrawable;
        this.subtitleRes = subtitleRes;
    }
}
