package app.livingroom;

/** The arguments a share typeahead provider is created with; the assisted factory reads them. */
public final class ProviderArgs {
}
