package app.livingroom;

/**
 * What a component event carries up to its parent's handler: the emoji payloads of the hot-like
 * emoji row, the media and search payloads of the content search plugins.
 */
public interface EventPayload2 {
}
