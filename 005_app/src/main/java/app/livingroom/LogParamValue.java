package app.livingroom;

/**
 * A logged player event's parameter value that names one of VisibilityState2's values.
 */
public final class LogParamValue {
    public final Integer code;

    private LogParamValue(Integer code) {
        this.code = code;
    }

    public static LogParamValue of(Integer code) {
        return new LogParamValue(code);
    }
}
