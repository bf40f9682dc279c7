package app.livingroom;

/** Builds a ScrollConfig: no offset, kept on data changes, unless set. */
public final class ScrollConfigBuilder {
    public float offset;
    public boolean resetOnChange;

    public ScrollConfigBuilder offset(float offset) {
        this.offset = offset;
        return this;
    }

    public ScrollConfig build() {
        return new ScrollConfig(offset, resetOnChange);
    }
}
