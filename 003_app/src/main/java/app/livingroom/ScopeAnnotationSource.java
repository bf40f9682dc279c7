/*
 * Exposes a scope both as its annotation class and as an annotation instance.
 */
package app.livingroom;

import java.lang.annotation.Annotation;

public interface ScopeAnnotationSource {
	public Class getScopeType();

	public Annotation getScopeAnnotation();
}
