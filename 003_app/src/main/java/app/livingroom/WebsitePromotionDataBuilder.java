package app.livingroom;

/**
 * Builds the data of a website promotion: build() gives an AdInterfacesWebsitePromotionDataModel.
 */
public final class WebsitePromotionDataBuilder extends BoostedComponentBuilder {
    public WebsitePromotionDataBuilder() {
        this.actionType = BoostActionType.PROMOTE_WEBSITE;
    }
}
