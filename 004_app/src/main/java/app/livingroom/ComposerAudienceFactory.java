package app.livingroom;

/** Makes the audience a prefilled composer starts with; the prefill state keeps it for the post. */
public final class ComposerAudienceFactory {
}
