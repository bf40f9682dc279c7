package app.livingroom;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Picks the location to suggest for a photo: the place loaded for it, the device's current location
 * (when the toggle is checked) or a place carried back from the photo editor.
 */
public final class LocationPickerController {
    public final CrowdsourcingLogger logger;
    public final CrowdsourcingContext crowdsourcingContext;
    public final Views views;
    public Optional currentLocation = Optional.absent();
    public Optional loadedLocation = Optional.absent();
    public Optional pendingRequest = Optional.absent();
    public Optional photoPayload = Optional.absent();
    public CheckinPlace selectedPlace;

    /** The picker's views the controller reads and fills. */
    public static final class Views {
        public final CompoundButton currentLocationToggle;
        public final TextView locationText;

        public Views(CompoundButton currentLocationToggle, TextView locationText) {
            this.currentLocationToggle = currentLocationToggle;
            this.locationText = locationText;
        }
    }

    public LocationPickerController(CrowdsourcingLogger logger, CrowdsourcingContext crowdsourcingContext, Views views) {
        this.logger = logger;
        this.crowdsourcingContext = crowdsourcingContext;
        this.views = views;
        views.currentLocationToggle.setOnCheckedChangeListener(new CurrentLocationToggleListener(this));
        updateViews(this);
    }

    /** Loads the photo's own location; a load still pending is cancelled first. */
    public void loadLocation(ListenableFuture<Optional<CheckinPlace>> request) {
        if (pendingRequest.isPresent()) {
            ((ListenableFuture) pendingRequest.get()).cancel(true);
        }
        pendingRequest = Optional.of(request);
        Futures.addCallback(request, new LocationClearSubscriber(this), MoreExecutors.directExecutor());
    }

    /** Asks for the device's current location, selected once it arrives if the toggle is checked. */
    public void requestCurrentLocation(ListenableFuture<Optional<CheckinPlace>> request) {
        Futures.addCallback(request, new CurrentLocationSubscriber(this), MoreExecutors.directExecutor());
    }

    /** The payload the photo editor carried back; a place in it becomes the selection. */
    public static void updateLocation(LocationPickerController controller, Optional payload) {
        controller.photoPayload = payload;
        if (payload.isPresent() && payload.get() instanceof CheckinPlace) {
            controller.selectedPlace = (CheckinPlace) payload.get();
            controller.loadedLocation = payload;
        }
        updateViews(controller);
    }

    /** The toggle is usable once a current location is known; the text shows the place that applies. */
    public static void updateViews(LocationPickerController controller) {
        Views views = controller.views;
        views.currentLocationToggle.setEnabled(controller.currentLocation.isPresent());
        CheckinPlace place = controller.selectedPlace;
        if (place == null && controller.loadedLocation.isPresent()) {
            place = (CheckinPlace) controller.loadedLocation.get();
        }
        views.locationText.setText(place == null ? null : place.getName());
    }

}
