package app.livingroom;

/** Builds one page of related articles: its place among the pages, its number and label, and how it scrolls. */
public final class PagedBlockBuilder {
    public final int itemType;
    public int index;
    public int pageNumber;
    public int pageCount;
    public String label;
    public ScrollSpec style;

    public PagedBlockBuilder(int itemType) {
        this.itemType = itemType;
    }
}
