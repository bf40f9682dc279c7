/*
 * Mutable holder of filter and paging settings; the constructor sets minValue, pageSize,
 * pageOffset and maxCount to -1, and leaves the strings, scope and enabled at Java defaults.
 */
package app.livingroom;

public final class FilterState {
    public String query;
    public String sortOrder;
    public String filterText;
    public boolean enabled;
    public Integer minValue;
    public Integer pageSize;
    public Integer pageOffset;
    public ScopeType scope;
    public Integer maxCount;

    public FilterState() {
        Integer negOne = -1;
        this.minValue = negOne;
        this.pageSize = negOne;
        this.pageOffset = negOne;
        this.maxCount = negOne;
    }
}
