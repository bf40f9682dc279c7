/*
 * Builds one radio button per offered audience and tracks the checked one in selectedPrivacy,
 * which survives recreation through the saved-instance bundle. save sends the story id and chosen
 * audience as an edit_objects_privacy_operation_type operation and marks the screen busy. The
 * operation's callback either finishes with RESULT_OK and both values, or clears the busy state
 * and shows a toast so the viewer can retry.
 */
package com.facebook.privacy.edit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.livingroom.EditStoryPrivacyBackClickListener;
import app.livingroom.EditStoryPrivacySaveClickListener;
import app.livingroom.OperationFactoryProvider;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;

/**
 * Lets the viewer pick another audience for one of their stories and saves it through the
 * privacy service. The story id and the audiences to offer come in the intent; the picked
 * audience goes back as the result once the server has taken it.
 */
public class EditStoryPrivacyActivity extends FbFragmentActivity {
    public BlueServiceOperationFactory operationFactory;
    public String storyId;
    public ArrayList<String> privacyOptions;
    public String selectedPrivacy;
    public RadioGroup optionsGroup;
    public Button saveButton;
    /**
     * True from the moment a save starts until it fails, and it makes further save calls return at
     * once. It stays true on success because the activity finishes.
     */
    public boolean saving;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.operationFactory = OperationFactoryProvider.get(ServiceLocator.get(this));
        Intent intent = getIntent();
        this.storyId = intent.getStringExtra("story_id");
        this.privacyOptions = intent.getStringArrayListExtra("privacy_options");
        // A missing list becomes empty, which leaves the group without buttons.
        if (this.privacyOptions == null) {
            this.privacyOptions = new ArrayList<>();
        }
        // A saved state wins over the intent, so a recreated screen keeps the viewer's last pick
        // rather than the original one.
        this.selectedPrivacy = savedInstanceState != null ? savedInstanceState.getString("selected_privacy") : intent.getStringExtra("selected_privacy");
        setContentView(R.layout.edit_story_privacy_activity);
        lookupView(R.id.edit_story_privacy_back).setOnClickListener(new EditStoryPrivacyBackClickListener(this));
        this.saveButton = lookupView(R.id.edit_story_privacy_save);
        this.saveButton.setOnClickListener(new EditStoryPrivacySaveClickListener(this));
        this.optionsGroup = lookupView(R.id.edit_story_privacy_options);
        for (int i = 0; i < this.privacyOptions.size(); i++) {
            RadioButton button = new RadioButton(this);
            // Ids are index plus one, and the change listener maps them back by subtracting one.
            // For example, the third option has id 3 and index 2.
            button.setId(i + 1);
            button.setText(this.privacyOptions.get(i));
            this.optionsGroup.addView(button);
            // Checking happens before the listener is attached, so presetting a button does not
            // fire it. A null selection checks nothing.
            if (this.privacyOptions.get(i).equals(this.selectedPrivacy)) {
                button.setChecked(true);
            }
        }
        this.optionsGroup.setOnCheckedChangeListener((group, checkedId) -> this.selectedPrivacy = this.privacyOptions.get(checkedId - 1));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("selected_privacy", this.selectedPrivacy);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Sends the picked audience for the story. Nothing is sent without a story or a choice, or
     * while an earlier save is still out.
     */
    public static void save(EditStoryPrivacyActivity activity) {
        if (activity.saving || activity.storyId == null || activity.selectedPrivacy == null) {
            return;
        }
        // Both are set before the operation starts, so a second tap during the request returns at
        // the guard above.
        activity.saving = true;
        activity.saveButton.setEnabled(false);
        // The choice is captured now, so the result reports what was sent even if the viewer
        // checks another button meanwhile.
        String privacy = activity.selectedPrivacy;
        Bundle params = new Bundle();
        params.putString("story_id", activity.storyId);
        params.putString("privacy", privacy);
        // Both callbacks run through runOnUiThread, so the view changes and finish happen on the
        // main thread.
        Futures.addCallback(activity.operationFactory.newInstance("edit_objects_privacy_operation_type", params).start(), new FutureCallback<OperationResult>() {
            @Override
            public void onSuccess(OperationResult result) {
                // A null or unsuccessful result goes down the failure path, passing the result's
                // error when there is one.
                if (result == null || !result.success) {
                    onFailure(result != null ? result.errorThrowable : null);
                    return;
                }
                Intent data = new Intent();
                data.putExtra("story_id", activity.storyId);
                data.putExtra("selected_privacy", privacy);
                activity.setResult(RESULT_OK, data);
                activity.finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Clearing the busy flag and re-enabling the button lets the viewer try again.
                activity.saving = false;
                activity.saveButton.setEnabled(true);
                Toast.makeText(activity, R.string.edit_story_privacy_save_failed, Toast.LENGTH_LONG).show();
            }
        }, activity::runOnUiThread);
    }
}
