package app.livingroom;

/** Builds an ActionClickEvent for the call to action that was tapped. */
public final class ActionClickEventBuilder {
    public CtaType2 ctaType;

    public ActionClickEventBuilder setViewModel(CtaType2 ctaType) {
        this.ctaType = ctaType;
        return this;
    }
}
