package app.livingroom;

/**
 * Effects a user swipes through: the filters stand in a row, and the offset says how far along the
 * row the view is.
 */
public interface ScrollableEffects {
    void scrollBy(float delta);

    String getCurrentFilterId();

    int getLastIndex();

    float getOffset();

    boolean containsFilter(String inspirationModelId);

    void resetOffset();

    void selectFilter(String inspirationModelId);
}
