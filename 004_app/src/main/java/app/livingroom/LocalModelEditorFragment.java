/*
 * Reads the model, page id and scheduler flag from its arguments on create. It then builds a
 * checkbox bound to the model's availability and a done button that pops the back stack.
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
 * Edits the availability in arg_local_model in place; done returns to the step that opened it.
 * arg_show_scheduler is set when the scheduler opened it.
 */
public final class LocalModelEditorFragment extends BaseFragment {
    public LocalModel localModel;
    public String pageId;
    public boolean showScheduler;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.localModel = (LocalModel) arguments.getSerializable("arg_local_model");
            this.pageId = arguments.getString("arg_page_id");
            this.showScheduler = arguments.getBoolean("arg_show_scheduler");
        }
        // Missing arguments or a missing model leave a fresh default model, so onCreateView always
        // has one to read.
        if (this.localModel == null) {
            this.localModel = new LocalModel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        CheckBox availability = new CheckBox(context);
        // Only the label depends on showScheduler; the checkbox edits the same flag either way.
        availability.setText(this.showScheduler ? "Take bookings in the scheduler" : "Let people book online");
        availability.setChecked(this.localModel.mAvailabilityOn);
        availability.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Each toggle writes straight into localModel; nothing else saves it, and done
                // only leaves.
                LocalModelEditorFragment.this.localModel.mAvailabilityOn = checked;
            }
        });
        layout.addView(availability);
        Button done = new Button(context);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Popping the parent's back stack returns to the step that added this fragment.
                getParentFragmentManager().popBackStack();
            }
        });
        layout.addView(done);
        return layout;
    }
}
