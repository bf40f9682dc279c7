/*
 * Handles the save button of the live audience dialog. It reads the age and gender section and the
 * exclusion section into new geo-gating data, or into null when both sections are switched off.
 * The result is stored on the geotargeting controller and passed, with copies of the selected
 * locations, to the controller's listener. The tap is then logged with the data serialised to
 * JSON. The dialog is dismissed after every click, including when there is no controller or
 * controller fragment.
 */
package app.livingroom;

import android.view.View;

import com.facebook.facecast.restriction.FacecastAudienceDialogFragment;
import com.facebook.facecast.restriction.FacecastGeoGatingData;
import com.facebook.facecast.restriction.FacecastGeoTargeting;
import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class GeoTargetingSaveListener extends ViewClickHandler {
    public final FacecastAudienceDialogFragment fragment;

    public GeoTargetingSaveListener(FacecastAudienceDialogFragment facecastAudienceDialogFragment) {
        this.fragment = facecastAudienceDialogFragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        // Without a controller, or without its fragment, nothing is saved and the click only
        // dismisses the dialog.
        GeoTargetingController controller = this.fragment.geoTargetingController;
        if (controller != null) {
            FacecastAudienceDialogFragment geoTargetingFragment = controller.fragment;
            if (geoTargetingFragment != null) {
                FacecastGeoGatingData facecastGeoGatingData;
                // With both toggles off the result is null, which clears any earlier targeting in
                // the step below.
                if (!geoTargetingFragment.ageGenderSection.toggle.isChecked() && !geoTargetingFragment.exclusionSection.toggle.isChecked()) {
                    facecastGeoGatingData = null;
                } else {
                    AudienceTargetingState audienceTargetingState = new AudienceTargetingState();
                    if (geoTargetingFragment.ageGenderSection.toggle.isChecked()) {
                        AgeRange ageRange = geoTargetingFragment.ageRange;
                        audienceTargetingState.maxAge = ageRange.maxAge;
                        audienceTargetingState.minAge = ageRange.minAge;
                        GraphQLAdsTargetingGender graphQLAdsTargetingGender;
                        // Selector ordinal 1 maps to MALE, 2 to FEMALE, and any other ordinal to
                        // ALL.
                        switch (geoTargetingFragment.genderSelector.getSelectedGender().ordinal()) {
                            case 1:
                                graphQLAdsTargetingGender = GraphQLAdsTargetingGender.MALE;
                                break;
                            case 2:
                                graphQLAdsTargetingGender = GraphQLAdsTargetingGender.FEMALE;
                                break;
                            default:
                                graphQLAdsTargetingGender = GraphQLAdsTargetingGender.ALL;
                                break;
                        }
                        ImmutableList of = null;
                        // Enum ordinal 2 yields the list ["1"], ordinal 3 the list ["2"], and any
                        // other ordinal leaves the list null.
                        switch (graphQLAdsTargetingGender.ordinal()) {
                            case 2:
                                of = ImmutableList.of("1");
                                break;
                            case 3:
                                of = ImmutableList.of("2");
                                break;
                            default:
                                break;
                        }
                        audienceTargetingState.stringLocations = of;
                        ImmutableList immutableList = geoTargetingFragment.selectedLocations;
                        boolean isInclude = geoTargetingFragment.locationTypeSelector.getIsInclude();
                        // Splits the selected locations into three lists, which the branch below
                        // reads.
                        GeoLocationSplitter geoLocationSplitter = new GeoLocationSplitter(immutableList);
                        // In include mode the three lists become a FacecastGeoTargeting; otherwise
                        // they are stored directly on the targeting state.
                        if (isInclude) {
                            GeoTargetingBuilder geoTargetingBuilder = new GeoTargetingBuilder();
                            geoTargetingBuilder.stringLocations = geoLocationSplitter.stringLocations;
                            geoTargetingBuilder.regionLocations = geoLocationSplitter.regionLocations;
                            geoTargetingBuilder.countryLocations = geoLocationSplitter.countryLocations;
                            audienceTargetingState.geoTargeting = new FacecastGeoTargeting(geoTargetingBuilder);
                        } else {
                            audienceTargetingState.stateLocations = geoLocationSplitter.stringLocations;
                            audienceTargetingState.countryLocations = geoLocationSplitter.regionLocations;
                            audienceTargetingState.cityLocations = geoLocationSplitter.countryLocations;
                        }
                    }
                    if (geoTargetingFragment.exclusionSection.toggle.isChecked()) {
                        List excludedLocationIds = geoTargetingFragment.excludedLocationIds;
                        // A null exclusion list leaves excludedLocations unset; otherwise an
                        // immutable copy is stored.
                        if (excludedLocationIds != null) {
                            audienceTargetingState.excludedLocations = ImmutableList.copyOf(excludedLocationIds);
                        }
                    }
                    facecastGeoGatingData = new FacecastGeoGatingData(audienceTargetingState);
                }
                // Skipped only when there was no data before and none now, so saving with nothing
                // chosen twice logs nothing, while clearing existing data still updates the
                // listener and logs.
                if (!(controller.geoGatingData == null && facecastGeoGatingData == null)) {
                    controller.geoGatingData = facecastGeoGatingData;
                    // "{}" is logged when the new data is null or cannot be serialised; a
                    // serialisation failure is soft-reported under the controller's tag and not
                    // rethrown.
                    String str = "{}";
                    if (facecastGeoGatingData != null) {
                        try {
                            str = ((JsonMapper) CodecContext.getInstance()).toJson(controller.geoGatingData);
                        } catch (JsonWriteException e) {
                            controller.errorReporter.softReport(StringUtil2.join(GeoTargetingController.TAG, "_json_processing_exception"), e);
                        }
                    }
                    AudienceSettingsListener listener = controller.listener;
                    if (listener != null) {
                        ImmutableList selectedLocations = controller.fragment.selectedLocations;
                        listener.geoGatingData = facecastGeoGatingData;
                        // Each selected location is copied with CtaTreeFactory.copy; a null or
                        // empty selection gives the listener the shared empty list.
                        if (selectedLocations != null && !selectedLocations.isEmpty()) {
                            ImmutableList.Builder builder = new ImmutableList.Builder();
                            Iterator iterator = selectedLocations.iterator();
                            while (iterator.hasNext()) {
                                builder.add(CtaTreeFactory.copy((CtaTreeFactory) iterator.next(), GraphQLServiceHolder.get()));
                            }
                            listener.targetingLocations = builder.build();
                        } else {
                            listener.targetingLocations = EmptyListHolder.EMPTY;
                        }
                    }
                    // Logged after the listener update, with str holding either the JSON or "{}".
                    controller.eventLogger.logEvent("geotargeting_done_tapped", str);
                }
            }
        }
        ((BaseDialogFragment) this.fragment).dismiss();
    }
}
