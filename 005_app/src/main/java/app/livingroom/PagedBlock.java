/*
 * Copies a PagedBlockBuilder's values into a fixed page of related articles. The builder's item
 * type goes to the DocumentBlock base.
 */
package app.livingroom;

/** One page of an article's related articles. */
public final class PagedBlock extends DocumentBlock {
    public final int index;
    public final int pageNumber;
    public final int pageCount;
    public final String label;
    private final ScrollSpec scrollSpec;

    public PagedBlock(PagedBlockBuilder builder) {
        super(builder.itemType);
        this.index = builder.index;
        this.pageNumber = builder.pageNumber;
        this.pageCount = builder.pageCount;
        this.label = builder.label;
        // The builder's style field becomes the scroll spec that getScrollSpec returns.
        this.scrollSpec = builder.style;
    }

    public final ScrollSpec getScrollSpec() {
        return scrollSpec;
    }
}
