/*
 * Class-keyed service lookup, found from a Context to fetch a TooltipHost.
 */
package app.livingroom;

public interface ServiceProvider2 {
    Object getService(Class cls);
}
