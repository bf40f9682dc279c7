/*
 * Reads an event, a list of steps and an output name from the intent, then builds a vertical
 * layout in code. The layout has a title, an optional media title and, when the steps include
 * "photos", that step's title, hint and the number of selected photos. With no event in the intent
 * the activity finishes at once and shows nothing. The three fields stay set on the activity after
 * onActivityCreate.
 */
package com.facebook.goodwill.composer;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The goodwill composer: shows the campaign of the event its intent carries (INPUT) and, when
 * the steps (STEPS) hold "photos", the photo step with the photos picked for it. OUTPUT names the
 * kind of post it makes.
 */
public class GoodwillComposerActivity extends FbFragmentActivity {
    public GoodwillComposerEvent event;
    public List<String> steps;
    public String output;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.event = getIntent().getParcelableExtra("INPUT");
        String[] stepArray = getIntent().getStringArrayExtra("STEPS");
        // A missing STEPS extra becomes an empty list, so the contains("photos") check below is
        // false instead of throwing.
        this.steps = stepArray == null ? Arrays.asList() : Arrays.asList(stepArray);
        this.output = getIntent().getStringExtra("OUTPUT");
        if (this.event == null) {
            // finish() followed by return ends setup here, before setContentView, so no layout is
            // built.
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // campaignTitle takes priority; defaultTitle is shown only when campaignTitle is null.
        title.setText(this.event.campaignTitle != null ? this.event.campaignTitle : this.event.defaultTitle);
        root.addView(title);
        if (this.event.mediaTitle != null) {
            TextView mediaTitle = new TextView(this);
            mediaTitle.setText(this.event.mediaTitle);
            root.addView(mediaTitle);
        }
        if (this.steps.contains("photos")) {
            TextView stepTitle = new TextView(this);
            stepTitle.setText(this.event.photosStepTitle);
            root.addView(stepTitle);
            TextView stepHint = new TextView(this);
            stepHint.setText(this.event.photosStepHint);
            root.addView(stepHint);
            TextView photoCount = new TextView(this);
            // Shows the count as plain digits; for example, three picked photos show "3".
            photoCount.setText(String.valueOf(this.event.selectedPhotos.size()));
            root.addView(photoCount);
        }
        setContentView(root);
    }
}
