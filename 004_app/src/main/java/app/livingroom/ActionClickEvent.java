package app.livingroom;

/** A tap on a page's action button or menu item: which call to action it was. */
public final class ActionClickEvent {
    public final CtaType2 ctaType;
    public final String surface;

    public ActionClickEvent(ActionClickEventBuilder builder) {
        this.ctaType = builder.ctaType;
        this.surface = builder.surface;
    }

    public CtaType2 getCtaType() {
        return ctaType;
    }
}
