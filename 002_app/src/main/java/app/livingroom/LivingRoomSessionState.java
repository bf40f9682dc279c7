package app.livingroom;

/**
 * The living room's logging session, shared by the loggers of its screens so that their events
 * carry one session id. A share flow without a video starts a new session by replacing the id.
 */
public final class LivingRoomSessionState {
    public String sessionId = UuidGenerator.generate().toString();
}
