/*
 * Looks up a service object by class; callers cast the result.
 */
package app.livingroom;

public interface ServiceGetter {
	Object getService(Class cls);
}
