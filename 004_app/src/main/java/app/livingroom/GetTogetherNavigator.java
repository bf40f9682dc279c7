package app.livingroom;

import com.facebook.ipc.composer.model.ComposerGetTogetherData;

/** Service 9097: opens the planner of a group get-together, starting from the data given. */
public interface GetTogetherNavigator {
    void openGetTogether(ComposerGetTogetherData getTogetherData);
}
