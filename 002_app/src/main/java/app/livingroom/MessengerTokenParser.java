package app.livingroom;

/**
 * Reads the Messenger people and groups a share typeahead search answers into the tokens the
 * typeahead shows.
 */
public class MessengerTokenParser {
    public MessengerTokenParser() {
    }
}
