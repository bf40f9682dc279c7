/*
 * Fills a quality row's icon, title and optional subtitle for a quality string. Known qualities,
 * matched through QualityUtils.parseQuality, each get a fixed icon and fixed strings. The flag z
 * picks an alternate subtitle for two of them.
 */
package app.livingroom;

import android.content.Context;
import android.widget.ImageView;

public final class QualityIconBinder {
    
    private ImageView iconView;
    private FadingView titleView;
    public FadingView subtitleView;
    public DrawableResolver iconResolver;

    public QualityIconBinder(Context context, ImageView icon, FadingView title, FadingView subtitle) {
        this.iconView = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
        ServiceLocator locator = ServiceLocator.get(context);
        this.iconResolver = DrawableResolver.create(locator);
    }

    private void setIconResource(int i) {
        iconView.setImageDrawable(iconResolver.getDrawable(i, -1));
    }

    /**
     * The case numbers follow QualityUtils.qualityToString: 0 is HD, 1 SD, 2 AUTO, 3 data_saver.
     */
    public final void bindQuality(String currentResolution, boolean z) {
        Integer q = QualityUtils.parseQuality(currentResolution);

        int subtitle;

        // A string that parses to nothing, such as a raw resolution label, gets the same icon,
        // title and subtitle as AUTO with z false.
        if (q == null) {

            setIconResource(2131230834);
            titleView.setText(2131832540);
            subtitle = 2131832541;

        } else {

        switch (QualityUtils.parseQuality(currentResolution)) {
        case 0:
            setIconResource(2132149354);
            titleView.setText(2131832548);
            subtitle = 2131832549;
            break;
        case 1:
            setIconResource(2132149725);
            titleView.setText(2131832550);
            subtitle = 2131832551;
            break;
        case 2:
            setIconResource(2131230834);
            titleView.setText(2131832540);
            if (z) {
                subtitle = 2131832542;
            } else {
                subtitle = 2131832541;
            }
            break;
        case 3:
            setIconResource(2131231025);
            titleView.setText(2131832546);
            if (z) {
                subtitle = 2131832547;
            } else {
                subtitle = 2131832545;
            }
            break;
        // Reached for a parsed value outside 0 to 3; the raw string becomes the title.
        default:
            setIconResource(2132148984);
            titleView.setText(currentResolution);
            subtitle = 2131832544;
            break;
        }

        }

        // subtitleView may be null, as when QualitySelectorBaseView builds this binder, and then
        // only the icon and title are set.
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

}
