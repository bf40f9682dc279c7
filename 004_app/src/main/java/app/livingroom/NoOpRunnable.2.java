package app.livingroom;

/**
 * Runnable whose run does nothing; GroupsEnvironment shares one instance as its callback.
 */
public final class NoOpRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.groups.mall.feed.environment.GroupsEnvironment$1";

    @Override
    public final void run() {
    }
}
