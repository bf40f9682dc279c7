package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What a page's call to action shows, read from the page query: the place's photo, its location,
 * its info, website, URL, phone number and the call to action's text. Absent texts are "".
 */
public final class CtaResultData {
    public final GSTModelShape1S0000000 placePhoto;
    public final GraphQLObject location;
    public final Object placeInfo;
    public final String website;
    public final String url;
    public final String phoneNumber;
    public final String callToActionText;

    public CtaResultData(GSTModelShape1S0000000 placePhoto, GraphQLObject location, Object placeInfo, String website, String url, String phoneNumber, String callToActionText) {
        this.placePhoto = placePhoto;
        this.location = location;
        this.placeInfo = placeInfo;
        this.website = website;
        this.url = url;
        this.phoneNumber = phoneNumber;
        this.callToActionText = callToActionText;
    }
}
