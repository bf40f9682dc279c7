package app.livingroom;

/**
 * The values of an AvatarScubaLoggerParams, set one by one before it is built.
 */
public final class AvatarScubaLoggerParamsBuilder {
    public String action;
    public String entryPoint;
    public String clickAction;
    public String sourceType;
}
