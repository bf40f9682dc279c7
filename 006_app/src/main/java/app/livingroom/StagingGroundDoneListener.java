package app.livingroom;

import android.view.View;

/** Told when the staging ground section's done button is tapped. */
public interface StagingGroundDoneListener {
    void onClick(View view);
}
