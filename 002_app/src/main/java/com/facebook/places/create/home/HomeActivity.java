/*
 * Runs the shared home form for the create and edit screens, with the model as the only copy of
 * its values. onActivityCreate finds the views, restores the model or makes a new one, and wires
 * the listeners and the title bar. It then calls refreshViews, which copies the model into the
 * views. A tap on the title bar button goes to onSubmitClicked, which locks the screen and calls
 * the subclass's submit. Results from the pickers come back through onActivityResult, which writes
 * them into the model and redraws the parts that changed.
 */
package com.facebook.places.create.home;

import app.livingroom.AlertDialogBuilder2;
import app.livingroom.HomeCameraClickListener;
import app.livingroom.HomeLogger;
import app.livingroom.HomePrivacyClickListener;
import app.livingroom.HomeTextWatcher;
import app.livingroom.IntentExtras;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarState2;
import app.livingroom.TitleBarStateBuilder;
import app.livingroom.TitleBarStateController;
import app.livingroom.ViewClickHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.places.create.BasePlaceCreationActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The home form shared by creating and editing a home: name, address, details, city, photo and
 * privacy. The title bar button submits it; subclasses say what submitting does.
 */
public abstract class HomeActivity extends BasePlaceCreationActivity {
    /**
     * Matched in onActivityResult next to codes 1, 12 and 13, so it must stay different from all
     * three.
     */
    public static final int REQUEST_PICK_PHOTO = 14;
    public ServiceLocator injector;
    /**
     * The source of truth for the form. refreshViews redraws the views from it, and
     * onSaveInstanceState keeps it across a restart.
     */
    public HomeActivityModel model;
    public View loadingView;
    public EditText nameField;
    public EditText addressField;
    public EditText detailsField;
    public TextView cityView;
    public TextView privacyView;
    public ImageView photoView;
    /**
     * Holds the current title bar state; setButtonEnabled builds the next state from it.
     */
    public TitleBarStateController titleBarController;

    /**
     * Called from onActivityCreate here, before the subclass's own onActivityCreate body runs. So
     * these four methods must not depend on fields that the subclass sets there.
     */
    public abstract String getSurface();

    public abstract int getTitleRes();

    public abstract int getButtonTitleRes();

    public abstract void submit();

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.injector = ServiceLocator.get(this);
        // The surface is set before anything else on the screen can log.
        getLogger().surface = getSurface();
        setContentView(R.layout.home_activity);
        setupTitleBar(R.id.home_title_bar, getTitleRes());
        this.loadingView = findViewById(R.id.home_loading);
        this.photoView = (ImageView) findViewById(R.id.home_photo);
        this.nameField = (EditText) findViewById(R.id.home_name);
        this.addressField = (EditText) findViewById(R.id.home_address);
        this.detailsField = (EditText) findViewById(R.id.home_details);
        this.cityView = (TextView) findViewById(R.id.home_city);
        this.privacyView = (TextView) findViewById(R.id.home_privacy);
        if (savedInstanceState != null) {
            // A restart brings back the model that was saved in onSaveInstanceState under
            // "home_model".
            this.model = (HomeActivityModel) savedInstanceState.getParcelable("home_model");
        }
        // Covers both a first start and a saved state without "home_model", so the model is never
        // null after this point.
        if (this.model == null) {
            this.model = new HomeActivityModel();
        }
        // The watchers are attached before refreshViews runs, so the setText calls in refreshViews
        // fire them too.
        this.nameField.addTextChangedListener(new HomeTextWatcher(this, this.nameField));
        this.addressField.addTextChangedListener(new HomeTextWatcher(this, this.addressField));
        this.detailsField.addTextChangedListener(new HomeTextWatcher(this, this.detailsField));
        this.photoView.setOnClickListener(new HomeCameraClickListener(this));
        this.privacyView.setOnClickListener(new HomePrivacyClickListener(this));

        TitleBarButtonSpecBuilder button = TitleBarButtonSpec.builder();
        // Only the button spec's id, title and enabled flag are set here; the click goes through
        // the handler below.
        button.buttonId = 1;
        button.title = getString(getButtonTitleRes());
        button.enabled = true;
        TitleBarStateBuilder state = new TitleBarStateBuilder();
        state.title = getString(getTitleRes());
        state.buttonSpec = button.build();
        // The click handler is stored in the builder's privacy field, and a tap on the button goes
        // to onSubmitClicked.
        state.privacy = new ViewClickHandler() {
            @Override
            public void onViewClick(View view, TitleBarButtonSpec spec) {
                onSubmitClicked();
            }
        };
        this.titleBarController = new TitleBarStateController(this.titleBar, new TitleBarState2(state));
        // Fills the views from the restored or empty model once all views and listeners are in
        // place.
        refreshViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the model; subclasses save their own fields in their own onSaveInstanceState.
        outState.putParcelable("home_model", this.model);
    }

    public final HomeLogger getLogger() {
        // Looked up through the injector on each call, with no copy kept in this class.
        return (HomeLogger) ServiceLocator.getInstance(1, 24824, this.injector);
    }

    /** Locks the form and the title bar button while the request runs, then submits. */
    public final void onSubmitClicked() {
        // Order matters: the keyboard hides, the button is disabled so a second tap can't submit
        // twice, the loading view shows and the form locks. Only then does submit run. A submit
        // that sends nothing must undo all of these, as the subclasses do when the name is empty.
        prepareForPicker();
        setButtonEnabled(false);
        this.loadingView.setVisibility(View.VISIBLE);
        setFormEnabled(false);
        submit();
    }

    public final void setButtonEnabled(boolean enabled) {
        // Copies the current state and changes only the button's enabled flag. If there is no
        // button spec, the same state is set again.
        TitleBarStateBuilder builder = new TitleBarStateBuilder(this.titleBarController.state);
        if (builder.buttonSpec != null) {
            builder.buttonSpec.enabled = enabled;
        }
        this.titleBarController.setState(new TitleBarState2(builder));
    }

    /** Hides the keyboard before another screen opens over the form. */
    public final void prepareForPicker() {
        View focused = getCurrentFocus();
        // With nothing focused there is no window token to hide the keyboard from, so nothing is
        // done.
        if (focused != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
            focused.clearFocus();
        }
    }

    public final void refreshCity() {
        this.cityView.setText(this.model.cityName);
    }

    /**
     * Also resets the three text fields from the model, so any caller redraws the whole form.
     * HomeEditActivity overrides this to mark the home as loaded.
     */
    public void refreshViews() {
        this.nameField.setText(this.model.name);
        this.addressField.setText(this.model.address);
        this.detailsField.setText(this.model.details);
        refreshCity();
        if (this.model.photoUri != null) {
            this.photoView.setImageURI(this.model.photoUri);
        } else {
            // A null photoUri shows the placeholder image, so removing the photo needs only to
            // null the field and refresh.
            this.photoView.setImageResource(R.drawable.home_photo_placeholder);
        }
    }

    public final void setFormEnabled(boolean enabled) {
        this.nameField.setEnabled(enabled);
        this.addressField.setEnabled(enabled);
        this.detailsField.setEnabled(enabled);
        this.cityView.setEnabled(enabled);
        this.privacyView.setEnabled(enabled);
        this.photoView.setEnabled(enabled);
    }

    public static void pickPhoto(HomeActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked image comes back to onActivityResult under REQUEST_PICK_PHOTO, as the
        // Intent's data URI.
        activity.startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /** With a photo set, offers to change or to remove it. */
    public static void showPhotoOptions(final HomeActivity activity) {
        AlertDialogBuilder2 builder = new AlertDialogBuilder2(activity);
        builder.setTitle(R.string.home_photo_options);
        builder.setPositiveButton(R.string.home_photo_change, (dialog, which) -> pickPhoto(activity));
        builder.setNeutralButton(R.string.home_photo_remove, (dialog, which) -> {
            activity.model.photoUri = null;
            // refreshViews shows the placeholder, and it also rewrites the text fields from the
            // model.
            activity.refreshViews();
        });
        builder.setNegativeButton(R.string.home_cancel, null);
        builder.show();
    }

    /** The city picker cleared the city. */
    public void onCityCleared() {
        // cityId 0 with a null cityName stands for "no city", and a later submit sends city_id 0.
        this.model.cityId = 0;
        this.model.cityName = null;
        refreshCity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no Intent leaves the model as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // Codes 1 and 12 take the same path: a cleared flag wins over any extra_city in the
            // same result.
            case 1:
            case 12:
                if (data.getBooleanExtra("extra_cleared_location", false)) {
                    onCityCleared();
                } else {
                    GSTModelShape1S0000000 city = IntentExtras.getModel(data, "extra_city");
                    if (city != null) {
                        // The model holds the city id as a long, but the city model gives it as a
                        // string, so it is parsed here.
                        this.model.cityId = Long.parseLong(city.getString(231));
                        this.model.cityName = city.getString(310);
                        refreshCity();
                    }
                }
                break;
            case 13:
                // No redraw follows, because refreshViews never touches privacyView.
                this.model.privacy = IntentExtras.getModel(data, "extra_privacy");
                break;
            case REQUEST_PICK_PHOTO:
                // refreshViews redraws the photo from this URI and rewrites the text fields from
                // the model as well.
                this.model.photoUri = data.getData();
                refreshViews();
                break;
        }
    }
}
