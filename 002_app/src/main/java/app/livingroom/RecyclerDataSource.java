package app.livingroom;

/**
 * What fills a recycler list; asked to load its content again when the list is pulled to refresh.
 */
public interface RecyclerDataSource {
    void refresh();
}
