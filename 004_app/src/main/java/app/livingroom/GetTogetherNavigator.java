package app.livingroom;

import com.facebook.ipc.composer.model.ComposerGetTogetherData;

/** Service 61124: opens the planner of a group get-together, starting from the data given. */
public interface GetTogetherNavigator {
    void openGetTogether(ComposerGetTogetherData getTogetherData);
}
