/*
 * Builds one radio button per privacy value from two parallel string-array resources, checks the
 * starting value, and sends the checked value to the server when save is tapped. Each button
 * carries its value as its tag, which is how getSelectedPrivacy turns the checked button back into
 * a value. The save callback is kept in a field so onActivityDestroy can dispose it. Cancel
 * returns RESULT_CANCELED with no data.
 */
package com.facebook.events.privacy;

import app.livingroom.EditPrivacyCallback;
import app.livingroom.ExecutorProvider;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.R;
import app.livingroom.ServiceLocator;
import app.livingroom.SetEventsPrivacyMutation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.Futures;

/**
 * Lets a guest choose who sees their response to an event. The event and its default and selected
 * privacy come in EXTRA_PRIVACY_INPUT; save runs the events privacy mutation and returns the chosen
 * value under EXTRA_SELECTED_PRIVACY, a failed save shows an error and keeps the screen.
 */
public class EditEventsResponsePrivacyActivity extends FbFragmentActivity {
    public static final String EXTRA_PRIVACY_INPUT = "extra_events_privacy_selector_input";
    public static final String EXTRA_SELECTED_PRIVACY = "extra_selected_privacy";

    public EventsPrivacySelectorInputData inputData;
    public RadioGroup privacyOptions;
    public Button saveButton;
    public String[] privacyValues;
    /**
     * Null until the first save, and replaced by a new callback on each save.
     */
    public EditPrivacyCallback saveCallback;

    public static Intent createIntent(android.content.Context context, EventsPrivacySelectorInputData inputData) {
        return new Intent(context, EditEventsResponsePrivacyActivity.class).putExtra(EXTRA_PRIVACY_INPUT, inputData);
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.edit_events_response_privacy_activity);
        // Null when the intent lacks the extra; the options still show, but save stays disabled.
        this.inputData = (EventsPrivacySelectorInputData) getIntent().getParcelableExtra(EXTRA_PRIVACY_INPUT);
        this.privacyValues = getResources().getStringArray(R.array.events_response_privacy_values);
        // Read with the same index as privacyValues, so this array needs at least as many entries.
        String[] labels = getResources().getStringArray(R.array.events_response_privacy_labels);
        // The starting value is the input's selectedPrivacy, else its defaultPrivacy, else null.
        String selected = this.inputData == null ? null
                : this.inputData.selectedPrivacy != null ? this.inputData.selectedPrivacy : this.inputData.defaultPrivacy;
        this.privacyOptions = (RadioGroup) findViewById(R.id.events_response_privacy_options);
        for (int i = 0; i < this.privacyValues.length; i++) {
            RadioButton option = new RadioButton(this);
            option.setId(View.generateViewId());
            option.setText(labels[i]);
            option.setTag(this.privacyValues[i]);
            this.privacyOptions.addView(option);
            // With values {a, b, c} and selected "b", only the second button is checked, and with
            // selected null the first is. A selected value that matches none leaves all unchecked,
            // and save then does nothing until the user picks one.
            if (this.privacyValues[i].equals(selected) || (i == 0 && selected == null)) {
                this.privacyOptions.check(option.getId());
            }
        }
        this.saveButton = (Button) findViewById(R.id.events_response_privacy_save);
        this.saveButton.setEnabled(this.inputData != null && this.inputData.isEnabled);
        this.saveButton.setOnClickListener(v -> savePrivacy());
        findViewById(R.id.events_response_privacy_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    public final String getSelectedPrivacy() {
        // With nothing checked the group reports -1, no view has that id, and null is returned.
        View checked = findViewById(this.privacyOptions.getCheckedRadioButtonId());
        return checked == null ? null : (String) checked.getTag();
    }

    public final void savePrivacy() {
        String privacy = getSelectedPrivacy();
        // Without input or a checked option the tap is ignored and the button stays enabled.
        if (this.inputData == null || privacy == null) {
            return;
        }
        // Disabled before the request so repeated taps cannot send the mutation twice; the failure
        // path turns it back on.
        this.saveButton.setEnabled(false);
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("event_id", this.inputData.eventId);
        input.putString("privacy", privacy);
        input.putString("surface", this.inputData.surfaceName);
        SetEventsPrivacyMutation mutation = new SetEventsPrivacyMutation();
        mutation.putArgument("input", input);
        this.saveCallback = new EditPrivacyCallback(this);
        // The callback runs on the UI executor, so it can touch views and finish the activity.
        Futures.addCallback(GraphServiceClient.wrap(GraphServiceClient.getInstance(ServiceLocator.get(this)).mutate(GraphQLRequest.ofMutation(mutation))),
                this.saveCallback, ExecutorProvider.getUiExecutor(this));
    }

    public final void onPrivacySaved() {
        // Reads the checked option again rather than the value sent. The two match unless the
        // selection changed while the request ran.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED_PRIVACY, getSelectedPrivacy()));
        finish();
    }

    public final void onPrivacySaveFailed(Throwable failure) {
        // Re-enabled so the same or another option can be sent again.
        this.saveButton.setEnabled(true);
        Toast.makeText(this, R.string.events_response_privacy_save_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityDestroy() {
        // Null when save was never tapped, hence the check.
        if (this.saveCallback != null) {
            this.saveCallback.dispose();
        }
        super.onActivityDestroy();
    }
}
