package app.livingroom;

/**
 * The spec of a native template node type whose nodes are made into NativeTemplateActionComponents
 * from their props and context alone.
 */
public final class NativeTemplateActionSpec extends InjectorHolder {
}
