/*
 * Runs the home form for a new place. The location the place picker passes in is kept in the
 * model, and on a first start it drives a reverse-geocode operation whose callback supplies the
 * city. The logger data from the picker replaces the logger's own when present. submit checks that
 * the name is set, then sends the model's values as a "home_create" operation.
 */
package com.facebook.places.create.home;

import app.livingroom.AlertDialogBuilder2;
import app.livingroom.ConstantStrings;
import app.livingroom.HomeCreationCityClickListener;
import app.livingroom.HomeCreationLocationCallback;
import app.livingroom.HomeCreationResultCallback;
import app.livingroom.R;
import app.livingroom.StringConstants3;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * Creates a home place from the place picker. It opens at the picker's location (whose city it
 * looks up) and returns the new place under extra_place.
 */
public class HomeCreationActivity extends HomeActivity {
    public int mode;

    @Override
    public final String getSurface() {
        return "creation";
    }

    @Override
    public final int getTitleRes() {
        return R.string.home_creation_title;
    }

    @Override
    public final int getButtonTitleRes() {
        return R.string.home_creation_button;
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // The picker's session data is used only when the intent carries it; otherwise the logger
        // keeps what it had.
        HomeActivityLoggerData loggerData = (HomeActivityLoggerData) getIntent().getParcelableExtra("home_creation_logger_data");
        if (loggerData != null) {
            getLogger().loggerData = loggerData;
        }
        this.mode = getIntent().getIntExtra(StringConstants3.$const$string(258), 0);
        this.cityView.setOnClickListener(new HomeCreationCityClickListener(this));
        // Only on a first start: after a restart the model, location included, comes back from the
        // saved state. Looking the city up again then would overwrite the city the user may have
        // picked.
        if (savedInstanceState == null) {
            Location location = (Location) getIntent().getParcelableExtra(ConstantStrings.$const$string(681));
            this.model.location = location;
            // With no location there is nothing to reverse-geocode, and the city stays empty until
            // the user picks one.
            if (location != null) {
                Bundle params = new Bundle();
                params.putParcelable("location", location);
                startOperation(this, "reverse_geocode_city", params, new HomeCreationLocationCallback(this));
            }
        }
    }

    @Override
    public final void submit() {
        // An empty or null name undoes each lock that onSubmitClicked set up, then shows a message
        // and sends nothing.
        if (TextUtils.isEmpty(this.model.name)) {
            this.loadingView.setVisibility(View.GONE);
            setFormEnabled(true);
            setButtonEnabled(true);
            AlertDialogBuilder2 builder = new AlertDialogBuilder2(this);
            builder.setMessage(R.string.home_name_required);
            builder.setPositiveButton(R.string.home_ok, null);
            builder.show();
            return;
        }
        Bundle params = new Bundle();
        params.putString("name", this.model.name);
        params.putString("address", this.model.address);
        params.putString("details", this.model.details);
        // 0 when no city was chosen or the city was cleared.
        params.putLong("city_id", this.model.cityId);
        params.putParcelable("location", this.model.location);
        params.putParcelable("photo_uri", this.model.photoUri);
        startOperation(this, "home_create", params, new HomeCreationResultCallback(this));
    }
}
