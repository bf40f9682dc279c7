/*
 * Collects offer data for OfferViewModel. onItemClicked fills the constructor values, then sets
 * color, footer and listener directly before building.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.stonehenge.model.ImageInfo;

public final class OfferViewModelBuilder {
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
     * Color, listener and footer are not constructor parameters, so unless set they stay 0 and
     * null. A null listener makes dismissWithResult skip the callback.
     */
    public OfferViewModelBuilder(String title, GSTModelShape1S0000000 details,
                                 GSTModelShape1S0000000 header, String offerId,
                                 ImageInfo image, String reminderText, boolean showReminder) {
        this.title = title;
        this.details = details;
        this.header = header;
        this.offerId = offerId;
        this.image = image;
        this.reminderText = reminderText;
        this.showReminder = showReminder;
    }
}
