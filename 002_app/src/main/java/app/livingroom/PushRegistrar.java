package app.livingroom;

/**
 * Keeps one push channel's registration current; AdmPushRegistrar is the one implementer here.
 */
public interface PushRegistrar {
    void maybeRefreshToken();

    void enableAdmReceivers();

    void forceRegister();

    boolean shouldRetryRegistration(String registration);

    void updateRegistration(String mid, boolean shouldRetry);
}
