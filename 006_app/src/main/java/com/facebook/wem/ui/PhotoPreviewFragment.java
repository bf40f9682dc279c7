/*
 * Builds the preview view in code: the PPSSFlowDataModel photo for this context, shown only when
 * photoUri is set, above an OK button. A click hands navigate a PPSSStepFinishIntent for state 4,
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
 * The last screen of the profile picture guard flow: the picture as it will be guarded, and a
 * button that ends the flow (state 4 done).
 */
public final class PhotoPreviewFragment extends BasePPSSFragment {
    public PPSSFlowDataModel flowData;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        this.flowData = PPSSFlowDataModel.getInstance(app.livingroom.ServiceLocator.get(context));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView photo = new ImageView(context);
        // Lets the view resize to keep the picture's aspect ratio.
        photo.setAdjustViewBounds(true);
        if (flowData.photoUri != null) {
            photo.setImageURI(flowData.photoUri);
        }
        layout.addView(photo);
        Button done = new Button(context);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 4 is the state this screen finishes; the landing screen sends 1.
                navigate(new PPSSStepFinishIntent(4));
            }
        });
        layout.addView(done);
        return layout;
    }
}
