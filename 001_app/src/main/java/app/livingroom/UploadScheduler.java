package app.livingroom;

/**
 * The scheduler an UploadSchedulerHolder keeps; no file here shows its members.
 */
public final class UploadScheduler {
}
