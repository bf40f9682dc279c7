package app.livingroom;

/**
 * Holds the paged section a posted task acts on.
 */
public final class PageSpecHolder {
    public final BaseSectionSpec owner;

    public PageSpecHolder(BaseSectionSpec owner) {
        this.owner = owner;
    }
}
