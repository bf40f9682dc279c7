package app.livingroom;

/**
 * The key of a logged player event's parameter, a VisibilityState2 value such as POSITION.
 */
public final class LogParamKey {
    public final Integer code;

    private LogParamKey(Integer code) {
        this.code = code;
    }

    public static LogParamKey of(Integer code) {
        return new LogParamKey(code);
    }
}
