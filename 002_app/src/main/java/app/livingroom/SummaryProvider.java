package app.livingroom;

/**
 * Supplies summaries for MibInjectorModule; the module binds none.
 */
public interface SummaryProvider {
}
