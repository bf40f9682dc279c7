/*
 * Holds an injector and a fetch size together, both fixed when constructed.
 */
package app.livingroom;

public class Pagination {
    public final InjectorLike injector;
    public final Integer fetchSize;

    public Pagination(InjectorLike injector, Integer fetchSize) {
        this.injector = injector;
        this.fetchSize = fetchSize;
    }
}
