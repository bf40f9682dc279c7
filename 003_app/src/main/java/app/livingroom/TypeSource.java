package app.livingroom;

/** A binding id looked up in a module's $UL_id class from the property's types. */
public final class TypeSource implements InjectionSource {
}
