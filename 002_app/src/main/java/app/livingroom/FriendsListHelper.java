/*
 * Keeps the injector it is given and nothing else.
 */
package app.livingroom;

public class FriendsListHelper {
    public final InjectorLike injector;

    public FriendsListHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
