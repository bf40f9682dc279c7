/*
 * The three ways an injection request can ask for a binding.
 */
package app.livingroom;

public enum InjectionKind {
	PROVIDER_GET,
	INSTANCE_GET,
	INJECT_COMPONENT
}
