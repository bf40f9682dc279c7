package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/** The app's open composer sessions, by session id. */
@Singleton
public final class ComposerSessionKeeper {
    public static volatile ComposerSessionKeeper instance;

    public final Map<String, Object> sessions = new ConcurrentHashMap<>();
}
