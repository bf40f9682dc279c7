package app.livingroom;

/** The extra parameters a feed request sends along with its query. */
public final class ExtraParams {
    public final ParamMap2 map = new ParamMap2();
}
