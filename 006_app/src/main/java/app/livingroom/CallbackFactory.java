package app.livingroom;

import com.facebook.timeline.stagingground.StagingGroundModel;

/**
 * Told when the user is done on the staging ground, with the model as it then stands. Where none
 * is given, the strategy hands the model back to the activity that opened the screen.
 */
public interface CallbackFactory {
    void onStagingGroundDone(BaseFragment fragment, StagingGroundModel model);
}
