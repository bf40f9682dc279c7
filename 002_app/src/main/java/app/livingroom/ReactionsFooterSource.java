package app.livingroom;

/** Where a reactions footer is shown from, as its interaction logger reports it. */
public interface ReactionsFooterSource {
    default String getSource() {
        return getClass().getSimpleName();
    }
}
