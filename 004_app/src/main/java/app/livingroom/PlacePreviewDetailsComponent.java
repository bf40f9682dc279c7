/*
 * Stacks three summary rows in a column, in this order: location, phone number, then website. All
 * three get the same place model, the location row through its page field and the other two
 * through storyData. Whether each row actually shows is decided inside that row component, not
 * here.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** A place preview's details: its address, phone number and website rows, each shown when known. */
public final class PlacePreviewDetailsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 placeModel;

    public PlacePreviewDetailsComponent(Context context) {
        super("PlacePreviewDetailsComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        PlacePreviewLocationSummaryRow location = new PlacePreviewLocationSummaryRow(c.androidContext);
        location.page = this.placeModel;
        PlacePreviewPhoneNumberSummaryRow phone = new PlacePreviewPhoneNumberSummaryRow(c.androidContext);
        phone.storyData = this.placeModel;
        PlacePreviewWebsiteSummaryRow website = new PlacePreviewWebsiteSummaryRow(c.androidContext);
        website.storyData = this.placeModel;
        return Column.create(c).child(location).child(phone).child(website).build();
    }
}
