package app.livingroom;

/** Gives the version code of the installed app, which keys the over-the-air update folders. */
public interface VersionProvider {
    int getAppVersion();
}
