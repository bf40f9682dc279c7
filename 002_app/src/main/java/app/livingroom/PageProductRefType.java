package app.livingroom;

/**
 * Where a page's product view was reached from: the page itself or a product tag. value is the
 * name the storefront reads.
 */
public enum PageProductRefType {
    PAGE("page"),
    PRODUCT_TAG("product_tag");

    public final String value;

    PageProductRefType(String value) {
        this.value = value;
    }
}
