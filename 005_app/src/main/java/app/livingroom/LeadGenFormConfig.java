package app.livingroom;

/**
 * How a lead-gen form's pages are laid out; a form without a header shows its fields from the top.
 */
public final class LeadGenFormConfig {
    public final boolean headerHidden;

    public LeadGenFormConfig(boolean headerHidden) {
        this.headerHidden = headerHidden;
    }

    public boolean isHeaderHidden() {
        return this.headerHidden;
    }
}
