package app.livingroom;

/**
 * Where a page's product view was reached from: the page itself or a product tag.
 */
public enum PageProductRefType {
    PAGE,
    PRODUCT_TAG
}
