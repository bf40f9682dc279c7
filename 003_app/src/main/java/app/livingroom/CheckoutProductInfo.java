package app.livingroom;

/**
 * String fields start empty rather than null, and quantity starts at 0.
 */
public final class CheckoutProductInfo {
    public int quantity;
    public String productId = "";
    public String currency = "";
    public String title = "";
}
