package app.livingroom;

/** Config: the bar that shows the composer's errors. */
public final class ErrorBarPlugin {
    public final ErrorBarParams params;

    public ErrorBarPlugin(ErrorBarParams params) {
        this.params = params;
    }
}
