/*
 * Holds the data that one offer sheet shows, taken field by field from an OfferViewModelBuilder.
 * The presenter reads it in bindOffer, and dismissWithResult uses its listener.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.stonehenge.model.ImageInfo;

public final class OfferViewModel {
    public String title;
    public GSTModelShape1S0000000 details;
    public GSTModelShape1S0000000 header;
    public String offerId;
    public int color;
    public OfferActionListener listener;
    public ImageInfo image;
    public String reminderText;
    public boolean showReminder;
    public GSTModelShape1S0000000 footer;

    /**
     * Reads the builder's fields once, so any change made to the builder after construction does
     * not reach this object.
     */
    public OfferViewModel(OfferViewModelBuilder builder) {
        this.title = builder.title;
        this.details = builder.details;
        this.header = builder.header;
        this.offerId = builder.offerId;
        this.color = builder.color;
        this.listener = builder.listener;
        this.image = builder.image;
        this.reminderText = builder.reminderText;
        this.showReminder = builder.showReminder;
        this.footer = builder.footer;
    }
}
