package app.livingroom;

import android.app.Activity;

/**
 * How a menu shown over a screen is presented and logged: its style, the activity it shows in,
 * whether it has a header and a footer, and how its visibility and impressions count.
 */
public class EventConfig {
    public int style;
    public Activity activity;
    public boolean showHeader = true;
    public boolean showFooter = true;
    public VisibilityMapper visibilityType = VisibilityMapper.VISIBLE;
    public ImpressionMapper impressionType = ImpressionMapper.ONCE;
}
