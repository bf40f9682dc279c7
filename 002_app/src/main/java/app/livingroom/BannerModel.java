package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelTree;

/**
 * The living room banner a banner component shows: the banner's model as the server sent it.
 */
public final class BannerModel {
    public final GSTModelTree model;

    public BannerModel(GSTModelTree model) {
        this.model = model;
    }
}
