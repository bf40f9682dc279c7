package app.livingroom;

/** One kind of event a funnel tracks; each definition is its own kind, compared by identity. */
public class EventDefinition {
}
