/*
 * Builds the availability setup screen. The model comes from the "arg_local_model_info" argument,
 * a different key from the preference screen's, or is created new. Hours, time zone and booking
 * settings are sent through a controller to listeners that open editors from the host's model.
 * Continue and back both copy this fragment's model onto the host before saving or popping the
 * back stack.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Sets up when the page takes bookings: rows for the hours, the time zone and the booking
 * settings, then continue or back. The controller is made with the view and takes the fragment's
 * row listeners.
 */
public final class AvailabilitySetupFragment extends BaseFragment {
    /**
     * All five listeners are read only in onCreateView, so the host must assign them first. Later
     * assignment reaches neither the buttons nor the controller.
     */
    public View.OnClickListener continueListener;
    public View.OnClickListener backListener;
    public OnRequestListener hoursListener;
    public OnRequestListener timeZoneListener;
    public OnRequestListener localModelListener;
    public AvailabilitySetupController controller;
    public LocalModel localModel;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Bundle arguments = getArguments();
        // If the arguments or the entry are missing, a default model is made, so localModel is
        // never null after creation.
        this.localModel = arguments == null ? null : (LocalModel) arguments.getSerializable("arg_local_model_info");
        if (this.localModel == null) {
            this.localModel = new LocalModel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        Context context = inflater.getContext();
        // The click handlers capture this local controller. If this.controller is later replaced,
        // these buttons still call the one built here.
        final AvailabilitySetupController setupController = new AvailabilitySetupController();
        setupController.hoursListener = this.hoursListener;
        setupController.timeZoneListener = this.timeZoneListener;
        setupController.localModelListener = this.localModelListener;
        this.controller = setupController;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button hours = new Button(context);
        hours.setText("Hours");
        hours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupController.onHoursClicked();
            }
        });
        layout.addView(hours);
        Button timeZone = new Button(context);
        timeZone.setText("Time zone");
        timeZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupController.onTimeZoneClicked();
            }
        });
        layout.addView(timeZone);
        Button settings = new Button(context);
        settings.setText("Booking settings");
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupController.onLocalModelClicked();
            }
        });
        layout.addView(settings);
        Button continueButton = new Button(context);
        continueButton.setText("Continue");
        // Continue and back are wired directly, with no controller. A null listener leaves the
        // button inert.
        continueButton.setOnClickListener(this.continueListener);
        layout.addView(continueButton);
        Button back = new Button(context);
        back.setText("Back");
        back.setOnClickListener(this.backListener);
        layout.addView(back);
        return layout;
    }
}
