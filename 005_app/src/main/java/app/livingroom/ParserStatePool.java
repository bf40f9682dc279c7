package app.livingroom;

/**
 * Spare parser states, kept so that parsing does not allocate one each time.
 */
public final class ParserStatePool {
}
