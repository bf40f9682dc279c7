package app.livingroom;

/**
 * What started an upload attempt. The upload manager switches on the order: the first post, the
 * rounds a user starts (UserRetry, UserRestart) and the attempts that count as automatic.
 */
public enum UploadTrigger {
    InitialPost,
    UserRetry,
    AutoRetry,
    Resume,
    ServiceRestart,
    UserRestart
}
