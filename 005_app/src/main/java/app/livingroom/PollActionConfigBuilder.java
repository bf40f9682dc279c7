package app.livingroom;

import android.graphics.drawable.Drawable;

/** Builds a PollActionConfig: the light theme's full prompt at the standard size unless set otherwise. */
public final class PollActionConfigBuilder {
    public String theme = "light";
    public boolean useDefaultStyle = true;
    public String clickAction;
    public float size = 36.0f;
    public Drawable background;
    public boolean isCompact;
    public boolean isInstream;
    public boolean showIcon;
    public boolean noBottomPadding;
    public boolean noGradient;
    public int textColorOverride = -1;
}
