package app.livingroom;

/** Builds an ActionClickEvent for the call to action that was tapped. */
public final class ActionClickEventBuilder {
    public CtaType2 ctaType;
    /** The surface the action was tapped on; null when not told. */
    public String surface;

    public ActionClickEventBuilder setViewModel(CtaType2 ctaType) {
        this.ctaType = ctaType;
        return this;
    }
}
