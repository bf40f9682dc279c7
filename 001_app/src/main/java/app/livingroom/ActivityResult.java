package app.livingroom;

/**
 * What a handler made of an activity result: whether it took the result, and whether the screen
 * must refresh for it, and whether the flow that asked for it is finished.
 */
public final class ActivityResult {
    public static final ActivityResult NONE = new ActivityResult(new ActivityResultBuilder());
    public static final ActivityResult NOT_HANDLED = NONE;
    public static final ActivityResult HANDLED = handledResult();
    public static final ActivityResult CONSUMED = HANDLED;
    public final boolean handled;
    public final boolean refreshRequired;
    public final boolean finished;
    public final Integer type;

    public ActivityResult(ActivityResultBuilder builder) {
        this.handled = builder.handled;
        this.refreshRequired = builder.refreshRequired;
        this.finished = builder.finished;
        this.type = builder.type;
    }

    public static ActivityResultBuilder builder() {
        return new ActivityResultBuilder();
    }

    private static ActivityResult handledResult() {
        ActivityResultBuilder builder = builder();
        builder.handled = true;
        return builder.build();
    }
}
