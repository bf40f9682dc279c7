/*
 * Sends a chosen place one of two ways by the picker configuration: a result intent that finishes
 * the fragment, or a composer launch whose configuration starts from the picker's composer
 * configuration and gets the location, minutiae and tagged users. Each result intent carries the
 * picker session id from the session logger and, when set, the implicit location. The
 * configuration must be set before selectPlace or launchComposer, and the fragment before a result
 * or launch uses it.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.katana.model.GeoRegion;
import com.facebook.places.checkin.ipc.PlacePickerConfiguration;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Takes the place picker's choice where it goes: back to the caller, or on to the composer. */
public final class PlacePickerRouter {
    public ComposerEventHelper eventHelper;
    public PlaceToPeopleSkipTracker skipTracker;
    public MinutiaeHelper minutiaeHelper;
    public ComposerShareMode shareMode;

    public final Context context;
    public final PlacePickerLogger logger;
    public final ComposerLauncher composerLauncher;
    public final MinutiaeIntentFactory minutiaeIntentFactory;
    public final ExperimentStore experimentGates;
    public final PlaceTagUpsellManager upsellManager;
    public PlacePickerFragment fragment;
    public PlacePickerConfiguration configuration;
    public String composerSessionId;
    public GeoRegion.ImplicitLocation implicitLocation;
    public CheckinPlace previousLocation;
    public String lastPickedPlaceId;
    public Integer searchType;

    public PlacePickerRouter(InjectorContext injector) {
        this.context = ContextProvider.getAppContext(injector);
        // The logger is the session holder's, so the session id written into results and composer
        // launches is that holder's current one.
        this.logger = ((PlacePickerSessionHolder) ServiceLocator.getService(22, 41411, new ScopeSnapshot(26, injector))).logger;
        this.composerLauncher = ComposerLauncher.getInstance(injector);
        this.minutiaeIntentFactory = new MinutiaeIntentFactory(injector);
        this.experimentGates = ExperimentStore.getInstance(injector);
        this.upsellManager = new PlaceTagUpsellManager(injector);
    }

    /** Friends can be tagged after the place when the picker goes on to the composer for a check-in. */
    public boolean isFriendSelectionEnabled() {
        // A configuration that tags the place after people or after minutiae turns friend
        // selection off even for a composer launch; a null configuration answers false.
        return configuration != null && configuration.launchComposerForResult && !configuration.tagPlaceAfterTagPeople
                && !configuration.tagPlaceAfterTagMinutiae;
    }

    public void selectPlace(CheckinPlace place) {
        // When the composer comes next no result is returned here; it opens with the
        // configuration's minutiae, absent if it holds none, and with no tagged users.
        if (configuration.launchComposerForResult) {
            launchComposer(this, place, null, Optional.fromNullable(configuration.minutiaeObject), Optional.absent());
        } else {
            // Otherwise the fragment finishes at once with RESULT_OK and the place.
            fragment.finishWithResult(Activity.RESULT_OK, createResultIntent(this, place));
        }
    }

    public static Intent createResultIntent(PlacePickerRouter router, CheckinPlace place) {
        Intent intent = new Intent();
        // The place goes under "extra_place" before populateIntent adds the shared extras.
        IntentExtras.putParcelable(intent, "extra_place", place);
        populateIntent(router, intent);
        return intent;
    }

    /** Adds what every result carries: the implicit location when there is one and the session id. */
    public static void populateIntent(PlacePickerRouter router, Intent intent) {
        // With no implicit location the extra is left out, so readers must allow for its absence.
        if (router.implicitLocation != null) {
            intent.putExtra("extra_implicit_location", router.implicitLocation);
        }
        // Read from the logger at call time, so the id is the session's current one.
        intent.putExtra("place_picker_session_id", router.logger.placePickerSessionId);
    }

    /** Opens the composer with the place or text-only place, the minutiae and the tagged friends; it answers with code 4. */
    public static void launchComposer(PlacePickerRouter router, CheckinPlace place, String textOnlyPlace, Optional minutiae, Optional taggedUsers) {
        // The builder comes from the picker's composer configuration; below, the location is
        // always set, and minutiae and tagged users only when present.
        ComposerConfigBuilder configBuilder = ComposerConfiguration.A01(router.configuration.composerConfiguration);
        ComposerLocationBuilder locationBuilder = new ComposerLocationBuilder();
        locationBuilder.taggedPlace = place;
        locationBuilder.textOnlyPlace = textOnlyPlace;
        // A check-in only when a real place is given; with only text-only place text the flag is
        // false.
        locationBuilder.isCheckin = place != null;
        locationBuilder.placePickerSessionId = router.logger.placePickerSessionId;
        configBuilder.locationInfo = locationBuilder.build();
        // Absent minutiae leave whatever the builder already holds rather than clearing it; the
        // same goes for tagged users.
        if (minutiae.isPresent()) {
            configBuilder.minutiaeObject = (MinutiaeObject) minutiae.get();
        }
        if (taggedUsers.isPresent()) {
            configBuilder.setTaggedUsers((ImmutableList) taggedUsers.get());
        }
        // The fragment's result handling must look for request code 4 to see the composer's
        // answer.
        router.composerLauncher.startComposerFromFragment(router.configuration.composerContext, configBuilder.build(), 4, router.fragment);
    }

    /** The router the injector binds; its context, launcher, logger and intent factory are the injector's own. */
    public PlacePickerRouter(InjectorContext injector, Context context, ComposerLauncher composerLauncher, PlacePickerLogger logger, ComposerEventHelper eventHelper, PlaceToPeopleSkipTracker skipTracker, MinutiaeHelper minutiaeHelper, ComposerShareMode shareMode, MinutiaeIntentFactory intentFactory) {
        this(injector);
        this.eventHelper = eventHelper;
        this.skipTracker = skipTracker;
        this.minutiaeHelper = minutiaeHelper;
        this.shareMode = shareMode;
    }
}
