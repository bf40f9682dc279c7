/*
 * A click action that turns the booking's title and image URI into a photo media item. It stores
 * that item as the additional data of the bookings data on the composer's page target. The nested
 * models are immutable, so the click rebuilds each level through its builder, swapping in the new
 * piece. It then hands the new page target to the editor and notifies listeners.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerLocalDevPlatformPostDefinitionAdditionalData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.google.common.base.Preconditions;

public final class BookingTargetSaver implements ClickAction {
    public final LocalDevPlatformItem owner;

    public BookingTargetSaver(LocalDevPlatformItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        // The owner holds the host; checkNotNull throws if it is absent when the click happens.
        Object host = this.owner.hostHolder.get();
        Preconditions.checkNotNull(host);
        ComposerModelHolder holder = (ComposerModelHolder) host;
        ComposerPageTargetData pageTargetData = ((PageTargetDataProvider) holder.getComposerModel()).getPageTargetData();
        // Nothing is written unless page target data, bookings data, title and image URI are all
        // non-null; otherwise the click does nothing.
        if (pageTargetData != null) {
            ComposerGetBookingsThirdPartyData bookings = pageTargetData.bookingsData;
            if (bookings != null) {
                String title = bookings.title;
                if (title != null) {
                    String imageUri = bookings.imageUri;
                    if (imageUri != null) {
                        // Builds a photo attachment from the booking's title and image
                        PostAdditionalDataBuilder additionalDataBuilder = new PostAdditionalDataBuilder();
                        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
                        PhotoBuilder photoBuilder = new PhotoBuilder();
                        photoBuilder.setTitle(title);
                        photoBuilder.setMediaType(MediaType.PHOTO);
                        photoBuilder.setUri(Uri.parse(imageUri));
                        mediaItemBuilder.setMediaData(photoBuilder.build());
                        additionalDataBuilder.mediaData = mediaItemBuilder.build();
                        ComposerLocalDevPlatformPostDefinitionAdditionalData composerLocalDevPlatformPostDefinitionAdditionalData = new ComposerLocalDevPlatformPostDefinitionAdditionalData(additionalDataBuilder);
                        // The bookings builder starts from the current bookings so its other
                        // fields are kept, and only its additional data is replaced. Any earlier
                        // additional data, including media picked before, is dropped, because the
                        // new additional data builder starts empty.
                        BookingsDataBuilder bookingsDataBuilder = new BookingsDataBuilder(bookings);
                        bookingsDataBuilder.additionalData = composerLocalDevPlatformPostDefinitionAdditionalData;
                        ComposerGetBookingsThirdPartyData updatedBookings = new ComposerGetBookingsThirdPartyData(bookingsDataBuilder);
                        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) holder).getControllers().getController(LocalDevPlatformItem.CONTROLLER_KEY);
                        ComposerPageTargetDataBuilder pageTargetDataBuilder = ComposerPageTargetData.A01(pageTargetData);
                        pageTargetDataBuilder.getBookingsThirdPartyData = updatedBookings;
                        editor.setPageTargetData(pageTargetDataBuilder.build());
                        ((ChangeNotifier) editor).notifyDataChanged();
                    }
                }
            }
        }
    }
}
