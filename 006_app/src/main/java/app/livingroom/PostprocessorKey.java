package app.livingroom;

/**
 * The key under which a postprocessor's output is cached, held by the postprocessor that makes it.
 */
public final class PostprocessorKey {
}
