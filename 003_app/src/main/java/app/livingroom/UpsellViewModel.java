package app.livingroom;

import android.view.View;

/**
 * What one upsell screen shows. Null texts and listeners leave their rows out.
 */
public final class UpsellViewModel {
    public String promoId;
    public int headerImageResId;
    /** title is always shown; showTitle gives it the large title style instead of a plain header line. */
    public String title;
    public boolean showTitle = true;
    public String titleText;
    public String subtitle;
    public String subtitleText;
    public String description;
    public String bodyText;
    public CharSequence richBody;
    public String footerText;
    public boolean showFooter;
    public View.OnClickListener footerListener;
    public boolean showCloseButton;
    public String primaryText;
    public View.OnClickListener primaryListener;
    public String secondaryText;
    public View.OnClickListener secondaryListener;
    public String tertiaryText;
    public View.OnClickListener tertiaryListener;
}
