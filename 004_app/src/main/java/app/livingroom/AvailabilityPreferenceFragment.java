/*
 * Builds the screen where online booking is turned on or off. The model comes from the arguments
 * or is created new. Ticking the checkbox writes straight into that model, and the save listener
 * later hands the same object to the host. The scheduler row goes through a controller to
 * schedulerListener. The save button uses saveListener directly.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * Asks whether people may book online, with a row that opens the scheduler and a save button.
 * The controller is made with the view and takes the fragment's scheduler listener.
 */
public final class AvailabilityPreferenceFragment extends BaseFragment {
    /**
     * Both listeners are read only in onCreateView, so the host must set them before the view is
     * built. Setting them later does not reach the buttons or the controller.
     */
    public View.OnClickListener saveListener;
    public OnRequestListener schedulerListener;
    public AvailabilityPreferenceController controller;
    public LocalModel localModel;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Bundle arguments = getArguments();
        // Missing arguments or a missing "arg_local_model" entry both lead to a fresh default
        // model, so localModel is never null once the fragment is created.
        this.localModel = arguments == null ? null : (LocalModel) arguments.getSerializable("arg_local_model");
        if (this.localModel == null) {
            this.localModel = new LocalModel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        Context context = inflater.getContext();
        this.controller = new AvailabilityPreferenceController();
        // The listener is copied into the controller here. A null listener makes the scheduler row
        // do nothing.
        this.controller.schedulerListener = this.schedulerListener;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        CheckBox availability = new CheckBox(context);
        availability.setText("Let people book online");
        availability.setChecked(this.localModel.mAvailabilityOn);
        availability.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Changes the shared model directly. There is no separate copy to commit, so an
                // edit stays even if save is never pressed.
                AvailabilityPreferenceFragment.this.localModel.mAvailabilityOn = checked;
            }
        });
        layout.addView(availability);
        Button scheduler = new Button(context);
        scheduler.setText("Scheduler");
        scheduler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AvailabilityPreferenceFragment.this.controller.onSchedulerClicked();
            }
        });
        layout.addView(scheduler);
        Button save = new Button(context);
        save.setText("Save");
        // A null saveListener leaves the save button with no action.
        save.setOnClickListener(this.saveListener);
        layout.addView(save);
        return layout;
    }
}
