package app.livingroom;

public final class SurfaceChecker {
    /** Optional parts show only in an environment whose feed session is known. */
    public static boolean isEnabled(FeedEnvironment environment) {
        return environment.getSession() != null && environment.getSession() != FeedListType.UNSET;
    }
}
