/*
 * Builds the audience restriction dialog and keeps its choices in fields: the age range the two
 * pickers share, the selected locations shown as a joined list of names, and the settings listener
 * that links it to a GeoTargetingController. onCreate makes the controller and passes it any
 * listener set earlier. onCreateView wires the save button, the restrict checkbox, the pickers and
 * the location text, and onViewCreated starts the supporter targeting query on the UI executor. An
 * accepted activity result replaces the selection and refreshes the text.
 */
package com.facebook.facecast.restriction;

import app.livingroom.AgeRange;
import app.livingroom.AudienceSelectorClickListener;
import app.livingroom.AudienceSettingsListener;
import app.livingroom.AudienceTargetingResultCallback;
import app.livingroom.AudienceVisibilityListener;
import app.livingroom.BaseDialogFragment;
import app.livingroom.CheckableRowView;
import app.livingroom.ErrorReporter7;
import app.livingroom.ExecutorProvider;
import app.livingroom.GenderSelectorView;
import app.livingroom.GeoTargetingController;
import app.livingroom.GeoTargetingSaveListener;
import app.livingroom.GraphQLModel;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.IncludeExcludeToggle;
import app.livingroom.Injector;
import app.livingroom.IntentExtras;
import app.livingroom.LiveEventLogger;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarView;
import app.livingroom.ToggleRowView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import app.livingroom.TitleBarButtonSpecBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that restricts who may watch a live video: an age range and gender, the places it is
 * shown in or kept from (picked in the places targeting selector), and, for creators with
 * supporters, the supporter-exclusive option. Save hands the result to the geo targeting
 * controller.
 */
public class FacecastAudienceDialogFragment extends BaseDialogFragment {
    /**
     * Both age pickers are bounded by YOUNGEST_AGE and OLDEST_AGE; a new dialog starts at
     * DEFAULT_MIN_AGE to OLDEST_AGE, that is 18 to 65.
     */
    public static final int YOUNGEST_AGE = 13;
    public static final int OLDEST_AGE = 65;
    private static final int DEFAULT_MIN_AGE = 18;
    /**
     * Field key given to GraphQLModel.getString to read each selected location's name.
     */
    private static final int NAME = "name".hashCode();
    public ScopeSnapshot serviceContext;
    public GeoTargetingController geoTargetingController;
    public View restrictionView;
    public ToggleRowView ageGenderSection;
    public CheckableRowView exclusionSection;
    public GenderSelectorView genderSelector;
    public IncludeExcludeToggle locationTypeSelector;
    public TextView locationsText;
    public View exclusiveContainer;
    /**
     * Shared by both pickers' listeners, which keep minAge no greater than maxAge.
     */
    public final AgeRange ageRange = new AgeRange(DEFAULT_MIN_AGE, OLDEST_AGE);
    /**
     * Never null: it starts empty and is replaced only by a listener's non-null locations or by an
     * ImmutableList built from an activity result.
     */
    public ImmutableList selectedLocations = ImmutableList.of();
    /**
     * Stays null unless the arguments carry an excluded_location_ids list.
     */
    public List excludedLocationIds;
    public List<String> targetingNames = new ArrayList<>();
    private AudienceSettingsListener audienceSettingsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector injector = Injector.get(getContext());
        this.serviceContext = new ScopeSnapshot(1, injector);
        this.geoTargetingController = new GeoTargetingController(this, (ErrorReporter7) ServiceLocator.getService(1, 16967, this.serviceContext), LiveEventLogger.getInstance(injector));
        // The listener may have been set before onCreate made the controller; in that case it is
        // handed over here, and setAudienceSettingsListener covers the opposite order.
        if (this.audienceSettingsListener != null) {
            this.geoTargetingController.listener = this.audienceSettingsListener;
            this.geoTargetingController.geoGatingData = this.audienceSettingsListener.geoGatingData;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.excludedLocationIds = arguments.getStringArrayList("excluded_location_ids");
        }
    }

    /**
     * The broadcast that takes the saved restriction, with the places it was saved with before.
     * May be set before the dialog is shown.
     */
    public final void setAudienceSettingsListener(AudienceSettingsListener listener) {
        // The listener must not be null, since its fields are read straight away.
        this.audienceSettingsListener = listener;
        // A listener without locations leaves the current selection in place rather than clearing
        // it.
        if (listener.targetingLocations != null) {
            this.selectedLocations = listener.targetingLocations;
        }
        // Before onCreate the controller does not exist yet; onCreate then copies this listener
        // in.
        if (this.geoTargetingController != null) {
            this.geoTargetingController.listener = listener;
            this.geoTargetingController.geoGatingData = listener.geoGatingData;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.facecast_audience_dialog, container, false);
        TitleBarView titleBar = (TitleBarView) view.findViewById(R.id.facecast_audience_title_bar);
        titleBar.setTitle(R.string.facecast_audience_title);
        String saveText = getString(R.string.facecast_audience_save);
        TitleBarButtonSpecBuilder saveButton = TitleBarButtonSpec.builder();
        saveButton.title = saveText;
        saveButton.contentDescription = saveText;
        titleBar.setButtonSpecs(ImmutableList.of(saveButton.build()));
        titleBar.setOnToolbarButtonListener(new GeoTargetingSaveListener(this));

        this.restrictionView = view.findViewById(R.id.facecast_audience_restriction);
        CheckBox restrictToggle = (CheckBox) view.findViewById(R.id.facecast_audience_restrict_toggle);
        restrictToggle.setOnCheckedChangeListener(new AudienceVisibilityListener(this));
        // Sets the section's first visibility from the checkbox's current state; later changes go
        // through AudienceVisibilityListener.
        this.restrictionView.setVisibility(restrictToggle.isChecked() ? View.VISIBLE : View.GONE);

        this.ageGenderSection = (ToggleRowView) view.findViewById(R.id.facecast_audience_age_gender_section);
        NumberPicker minAgePicker = (NumberPicker) view.findViewById(R.id.facecast_audience_min_age);
        NumberPicker maxAgePicker = (NumberPicker) view.findViewById(R.id.facecast_audience_max_age);
        minAgePicker.setMinValue(YOUNGEST_AGE);
        minAgePicker.setMaxValue(OLDEST_AGE);
        // The pickers open on the fragment's current range, so a recreated view keeps earlier
        // choices; at first this is 18 and 65.
        minAgePicker.setValue(this.ageRange.minAge);
        maxAgePicker.setMinValue(YOUNGEST_AGE);
        maxAgePicker.setMaxValue(OLDEST_AGE);
        maxAgePicker.setValue(this.ageRange.maxAge);
        // The two ends never cross: moving one past the other drags the other along.
        minAgePicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            this.ageRange.minAge = newValue;
            if (this.ageRange.maxAge < newValue) {
                this.ageRange.maxAge = newValue;
                maxAgePicker.setValue(newValue);
            }
        });
        maxAgePicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            this.ageRange.maxAge = newValue;
            // Mirror case: with the range 20 to 30, lowering the maximum to 15 makes the range 15
            // to 15.
            if (this.ageRange.minAge > newValue) {
                this.ageRange.minAge = newValue;
                minAgePicker.setValue(newValue);
            }
        });
        this.genderSelector = (GenderSelectorView) view.findViewById(R.id.facecast_audience_gender);
        this.locationTypeSelector = (IncludeExcludeToggle) view.findViewById(R.id.facecast_audience_location_type);
        this.locationsText = (TextView) view.findViewById(R.id.facecast_audience_locations);
        this.locationsText.setOnClickListener(new AudienceSelectorClickListener(this));
        // Fills the location text now that it exists, showing any locations already taken from the
        // listener.
        showSelectedLocations();

        this.exclusionSection = (CheckableRowView) view.findViewById(R.id.facecast_audience_exclusion_section);
        // Shown once the supporter targeting query finds names for this creator.
        this.exclusiveContainer = view.findViewById(R.id.facecast_audience_exclusive_container);
        this.exclusiveContainer.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Injector injector = Injector.get(getContext());
        GraphQLQuery2 query = new GraphQLQuery2(FacecastAudienceDialogFragment.class, null, "SupporterAudienceTargetingQuery");
        // The callback runs on the UI executor, so its work on this fragment's views happens on
        // the main thread.
        Futures.addCallback(GraphServiceClient.getInstance(injector).query(GraphQLRequest.create(query)), new AudienceTargetingResultCallback(this), ExecutorProvider.getUiExecutor(injector));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 7601 that carries data is used; anything else
        // leaves the selection as it was.
        if (requestCode != 7601 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List locations = IntentExtras.getList(data, "selected_locations");
        // A result without a selected_locations list clears the selection; otherwise the list is
        // copied into an ImmutableList.
        this.selectedLocations = locations == null ? ImmutableList.of() : ImmutableList.copyOf(locations);
        showSelectedLocations();
    }

    /** The picked places' names, or the prompt to pick some. */
    private void showSelectedLocations() {
        // Guards against a call before the view has been created.
        if (this.locationsText == null) {
            return;
        }
        if (this.selectedLocations.isEmpty()) {
            this.locationsText.setText(R.string.facecast_audience_pick_locations);
            return;
        }
        List<String> names = new ArrayList<>();
        for (Object location : this.selectedLocations) {
            // Each selected location must be a GraphQLModel, and its name is read with NAME.
            // Example: two locations named Lisbon and Porto give the text "Lisbon, Porto".
            names.add(((GraphQLModel) location).getString(NAME));
        }
        this.locationsText.setText(TextUtils.join(", ", names));
    }
}
