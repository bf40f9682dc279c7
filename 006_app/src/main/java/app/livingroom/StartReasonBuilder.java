package app.livingroom;

/** Builds a StartReason: its name, the entry point it is logged under and the surface it anchors to. */
public final class StartReasonBuilder {
    public String name;
    public String composerEntryPointName;
    public ComposerEntryPoint anchor;
    public String pickerSource;

    public final StartReasonBuilder setAnchor(ComposerEntryPoint anchor) {
        this.anchor = anchor;
        return this;
    }
}
