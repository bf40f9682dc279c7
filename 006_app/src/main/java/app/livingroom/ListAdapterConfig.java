package app.livingroom;

/** How many kinds of row view a list adapter makes. */
public interface ListAdapterConfig {
    int getViewTypeCount();
}
