package app.livingroom;

/**
 * Where on-demand resources are fetched from, handed with the other parts of an over-the-air setup
 * to the source that fetches them.
 */
public class SourceConfig {
}
