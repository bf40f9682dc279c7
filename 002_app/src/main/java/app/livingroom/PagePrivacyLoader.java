/*
 * Reports a fixed audience for a post onto a page: load only calls start, which builds privacy
 * data whose option type is the page, named by pageName, and hands it once to the fixed-privacy
 * listener.
 */
package app.livingroom;

import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;

/**
 * The audience of a post onto a page: fixed to the page, named by the page.
 */
public final class PagePrivacyLoader implements FixedPrivacyLoader {
    public final PrivacyChangeListener fixedPrivacyListener;
    public final String pageName;
    public final PrivacyChangeListener audienceListener;

    public PagePrivacyLoader(PrivacyChangeListener fixedPrivacyListener, String pageName, PrivacyChangeListener audienceListener) {
        this.fixedPrivacyListener = fixedPrivacyListener;
        this.pageName = pageName;
        this.audienceListener = audienceListener;
    }

    public final void start() {
        PrivacyDataBuilder fixed = new PrivacyDataBuilder();
        fixed.optionType = GraphQLPrivacyOptionType.PAGE;
        fixed.name = this.pageName;
        // The short name is the page name too, so the full and short audience labels read the
        // same.
        fixed.shortName = this.pageName;
        PrivacyDataBuilder2 data = new PrivacyDataBuilder2();
        data.status = PrivacyStatus.FIXED;
        data.fixedPrivacyData = new ComposerFixedPrivacyData(fixed);
        // Each call makes fresh builders, so calling load twice sends two separate, equal privacy
        // data objects.
        this.fixedPrivacyListener.onPrivacyChanged(data.build());
    }

    @Override
    public final void load() {
        start();
    }
}
