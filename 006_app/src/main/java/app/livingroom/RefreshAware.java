package app.livingroom;

/** A page tab whose content can be loaded again. */
public interface RefreshAware {
    void refreshTabContent();
}
