package app.livingroom;

import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerLocalDevPlatformPostDefinitionAdditionalData;

/**
 * Mutable builder for a page's third-party bookings data. The copy constructor takes every field
 * from an existing model, to change some and build a new one.
 */
public final class BookingsDataBuilder {
    public String appConfigId;
    public String appName;
    public String pageId;
    public String parentPageId;
    public String imageUri;
    public String fallbackUri;
    public String ctaText;
    public String title;
    public String subtitle;
    public ComposerLocalDevPlatformPostDefinitionAdditionalData additionalData;

    public BookingsDataBuilder() {
    }

    public BookingsDataBuilder(ComposerGetBookingsThirdPartyData model) {
        ArgumentChecks.checkNotNull(model);
        this.appConfigId = model.appConfigId;
        this.appName = model.appName;
        this.pageId = model.pageId;
        this.parentPageId = model.parentPageId;
        this.imageUri = model.imageUri;
        this.fallbackUri = model.fallbackUri;
        this.ctaText = model.ctaText;
        this.title = model.title;
        this.subtitle = model.subtitle;
        this.additionalData = model.additionalData;
    }
}
