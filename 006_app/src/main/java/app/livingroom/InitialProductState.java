package app.livingroom;

/** What the admin product form held when it opened, to tell whether leaving loses changes. */
public final class InitialProductState {
    public final String name;
    public final String price;
    public final String description;
    public final boolean featured;

    public InitialProductState(String name, String price, String description, boolean featured) {
        this.name = name;
        this.price = price;
        this.description = description;
        this.featured = featured;
    }
}
