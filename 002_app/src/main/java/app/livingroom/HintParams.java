package app.livingroom;

/** The hint the composer's field shows while empty. */
public final class HintParams {
    public String hint;
}
