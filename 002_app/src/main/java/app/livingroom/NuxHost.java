package app.livingroom;

/**
 * Hosts the steps of the new-account flow: a step submits itself by name when done, and the
 * friend invite and notification steps report to it.
 */
public interface NuxHost {
    void submitStep(String stepName);

    void onFriendInviteStep();

    void onFriendInviteFinished();

    void onTurnOnNotification();
}
