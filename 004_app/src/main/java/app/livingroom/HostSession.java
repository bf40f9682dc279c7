package app.livingroom;

/**
 * The feed session that a host shows its stories in, as the story's links and share actions log
 * it.
 */
public interface HostSession {
    SessionKey getSessionKey();
}
