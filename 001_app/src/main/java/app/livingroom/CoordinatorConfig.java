package app.livingroom;

/** What a capture coordinator is set up for. */
public final class CoordinatorConfig {
    /** The product the camera session is for, as its errors and logs name it. */
    public final String productName;

    public CoordinatorConfig(String productName) {
        this.productName = productName;
    }
}
