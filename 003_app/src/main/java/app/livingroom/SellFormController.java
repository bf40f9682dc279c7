/*
 * The constructor hands the controller itself to a delegate and to two result listeners, and the
 * composer host is built around that delegate. The host's productPlace and the form's fields are
 * the state that queryArgs and updateComposer read each time they are called. updateComposer
 * rebuilds the whole attachment from that state, stores it and passes it on, so a caller that
 * changes the form or the place needs to call it again.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.ProductItemPlace;

import java.util.function.Consumer;

/**
 * Keeps the composer's product item in step with the sell form: every change to the form, the
 * picked category or the place is turned into a new item and handed to the composer.
 */
public final class SellFormController {
    public final SellFormView form;
    public final SellFormDelegate delegate;
    public final SellComposerHost host;
    public final ActivityResultHandler categoryResultHandler;
    public final ActivityResultHandler locationResultHandler;
    private final Consumer<ProductItemAttachment> composer;
    /**
     * The attachment last built by updateComposer, and the same object the composer received; null
     * until the first call.
     */
    public ProductItemAttachment productItem;

    public SellFormController(SellFormView form, InjectorLike injector, long viewerId, Consumer<ProductItemAttachment> composer) {
        this.form = form;
        this.composer = composer;
        this.delegate = new SellFormDelegate(this);
        // The delegate is created first because the host is built around it.
        this.host = new SellComposerHost(this.delegate, injector, viewerId);
        this.categoryResultHandler = new CategoryResultListener(this);
        this.locationResultHandler = new LocationResultListener(this);
    }

    /** What the listing queries ask about: the category and where the item is. */
    public static Bundle queryArgs(SellFormController controller) {
        Bundle args = new Bundle();
        args.putString("category_id", controller.form.categoryID);
        // The zip code goes in as typed, so it can be an empty string.
        args.putString("zipcode", controller.form.zipcodeInput.getText().toString());
        ProductItemPlace place = controller.host.productPlace;
        // With no place, the location keys are left out of the bundle, not set to zero.
        if (place != null) {
            args.putString("location_page_id", place.locationPageID);
            args.putDouble("latitude", place.latitude);
            args.putDouble("longitude", place.longitude);
        }
        return args;
    }

    public static void updateComposer(SellFormController controller) {
        SellFormView form = controller.form;
        ProductItemPlace place = controller.host.productPlace;
        // The boxed Double stays null when there is no place, so the item gets no coordinates
        // rather than 0.0.
        Double latitude = place == null ? null : place.latitude;
        Double longitude = place == null ? null : place.longitude;
        // The title is read once and passed in two positions of the attachment.
        String title = form.getTitle();
        // getPrice().orNull() gives null while the price field holds no digits, so an unpriced
        // item carries a null price.
        controller.productItem = new ProductItemAttachment(null, null, null, null, form.categoryID, null, null, null, null, null,
                form.getDescription(), null, null, null, null, null, latitude, longitude, title, null,
                null, null, null, null, form.getPrice().orNull(), null, null, place, null, null,
                null, null, null, null, null, null, false, null, null, null,
                null, title, null, null, form.getSelectedGroupIds());
        controller.composer.accept(controller.productItem);
    }
}
