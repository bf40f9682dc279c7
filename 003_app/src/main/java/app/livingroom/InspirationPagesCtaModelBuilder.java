package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLocation;
import com.google.common.collect.ImmutableList;

/**
 * Fields of an InspirationPagesCtaModel while a page's CTA response is mapped. Lists stay null
 * until the response holds them; flags start off.
 */
public final class InspirationPagesCtaModelBuilder {
    public ComposerLocation location;
    public ImmutableList jobOpenings;
    public ImmutableList upcomingEvents;
    public ImmutableList validOffers;
    public String address;
    public String phoneNumber;
    public String websiteUrl;
    public boolean learnMoreEnabled;
    public boolean primaryCtaEnabled;
    public boolean verified;
    public boolean structuredCtasEnabled;
}
