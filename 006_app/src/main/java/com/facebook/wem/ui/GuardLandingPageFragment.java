/*
 * Builds the landing view in code: the PPSSFlowDataModel photo for this context, shown only when
 * photoUri is set, above an OK button. A click hands navigate a PPSSStepFinishIntent for state 1,
 * and BasePPSSFragment's navigate decides what follows.
 */
package com.facebook.wem.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The first screen of the profile picture guard flow: the viewer's current picture, and a button
 * that goes on to choosing the picture to guard (state 1 done).
 */
public final class GuardLandingPageFragment extends BasePPSSFragment {
    public PPSSFlowDataModel flowData;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        this.flowData = PPSSFlowDataModel.getInstance(app.livingroom.ServiceLocator.get(context));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView photo = new ImageView(context);
        photo.setAdjustViewBounds(true);
        // With no photoUri the image view stays empty but is still added, so the button keeps its
        // place below it.
        if (flowData.photoUri != null) {
            photo.setImageURI(flowData.photoUri);
        }
        layout.addView(photo);
        Button next = new Button(context);
        next.setText(android.R.string.ok);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 is the state this screen finishes; the preview screen sends 4.
                navigate(new PPSSStepFinishIntent(1));
            }
        });
        layout.addView(next);
        return layout;
    }
}
