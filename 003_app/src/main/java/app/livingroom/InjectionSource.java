package app.livingroom;

/** Where an InjectedProperty takes its binding id from: a known index, or a lookup by type. */
public sealed interface InjectionSource permits IndexSource, TypeSource {
}
