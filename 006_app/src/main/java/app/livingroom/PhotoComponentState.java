package app.livingroom;

public final class PhotoComponentState extends SpecState {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ownKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PhotoScrollListener scrollListener;

    /**
     * Ignores updates; the fields are set by prepareState and transferState.
     */
    public void applyStateUpdate(SpecStateUpdate stateUpdate) {
    }

}
