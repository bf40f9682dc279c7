/*
 * Launches a media picker for a booking post. When the picker returns, it writes the first picked
 * item's local media data into the bookings additional data of the composer's page target.
 * openBookingMediaPicker starts the picker through the shared activity launcher, and the reply
 * arrives in onActivityResult. That method rebuilds the nested immutable models from the inside
 * out and hands the new page target data to the editor. The host composer is held only weakly, so
 * each entry point re-reads it and fails fast if it is gone.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerLocalDevPlatformPostDefinitionAdditionalData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class BookingMediaController implements ActivityResultHandler, BookingMediaLauncher {

    /**
     * Passed as the key when looking up the model editor among the host's controllers.
     */
    private static final Logger3 LOGGER = Logger3.getLogger(BookingMediaController.class);
    private ScopeSnapshot injector;
    /**
     * Weak, so this controller does not keep the host alive. get() returns null once the host is
     * collected, which the checkNotNull calls turn into a NullPointerException.
     */
    private final WeakReference<ComposerModelHolder> hostRef;
    private final ActivityLauncher2 activityStarter;

    public BookingMediaController(InjectorContext injector2, ComposerModelHolder host, ActivityLauncher2 activityLauncher) {
        injector = new ScopeSnapshot(0, injector2);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference<>(host);
        this.activityStarter = activityLauncher;
    }

    @Override
    public final ActivityResult onActivityResult(int resultCode, Intent intent) {
        ComposerModelHolder host = this.hostRef.get();
        Preconditions.checkNotNull(host);
        // -1 is Activity.RESULT_OK. Any other code, such as a cancel, leaves the model untouched
        // and reports NOT_HANDLED.
        if (resultCode != -1) {
            return ActivityResult.NOT_HANDLED;
        }
        ComposerPageTargetData pageTargetData = ((PageTargetDataProvider) host.getComposerModel()).getPageTargetData();
        ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("extra_media_items");
        // Page target data, picked list, bookings data and additional data must all be present and
        // the list non-empty. If any check fails nothing is written, yet the result below is still
        // handled with a refresh required.
        if (!(pageTargetData == null || parcelableArrayListExtra == null)) {
            if (!parcelableArrayListExtra.isEmpty()) {
                ComposerGetBookingsThirdPartyData bookings = pageTargetData.bookingsData;
                if (bookings != null) {
                    ComposerLocalDevPlatformPostDefinitionAdditionalData composerLocalDevPlatformPostDefinitionAdditionalData = bookings.additionalData;
                    if (composerLocalDevPlatformPostDefinitionAdditionalData != null) {
                        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) host).getControllers().getController(LOGGER);
                        // Builders are filled innermost first (additional data, then bookings,
                        // then page target), since each immutable level is built from the one
                        // below. Only the first picked item is used: picking three photos stores
                        // just the first one's local media data.
                        ComposerPageTargetDataBuilder pageTargetDataBuilder = ComposerPageTargetData.A01(pageTargetData);
                        BookingsDataBuilder bookingsDataBuilder = new BookingsDataBuilder(bookings);
                        PostAdditionalDataBuilder additionalDataBuilder = new PostAdditionalDataBuilder(composerLocalDevPlatformPostDefinitionAdditionalData);
                        additionalDataBuilder.mediaData = ((MediaItem) parcelableArrayListExtra.get(0)).localMediaData;
                        bookingsDataBuilder.additionalData = new ComposerLocalDevPlatformPostDefinitionAdditionalData(additionalDataBuilder);
                        pageTargetDataBuilder.getBookingsThirdPartyData = new ComposerGetBookingsThirdPartyData(bookingsDataBuilder);
                        editor.setPageTargetData(pageTargetDataBuilder.build());
                        ((ChangeNotifier) editor).notifyDataChanged();
                    }
                }
            }
        }
        ActivityResultBuilder builder = ActivityResult.builder();
        builder.handled = true;
        builder.refreshRequired = true;
        return builder.build();
    }

    @Override
    public final void openBookingMediaPicker() {
        PickerConfigBuilder2 pickerConfigBuilder = new PickerConfigBuilder2(VisibilityState2.PHOTO);
        pickerConfigBuilder.setLaunchAction(ComposerLaunchAction.PICKER);
        pickerConfigBuilder.setMediaType(VisibilityState2.VIDEO);
        pickerConfigBuilder.freeze();
        pickerConfigBuilder.validate();
        // The context comes from the service locator, scoped by the injector snapshot. The
        // picker's reply is delivered back to onActivityResult.
        this.activityStarter.launch(SimplePickerIntent.createIntent((Context) ServiceLocator.getService(41360, injector), pickerConfigBuilder, null));
    }
}
