package app.livingroom;

/** Takes the typeahead results a controller publishes. */
public interface ResultsConsumer {
    void consume(SearchEvent event);
}
