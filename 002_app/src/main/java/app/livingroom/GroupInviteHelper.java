/*
 * Holds an injector and a user id, both set once at construction.
 */
package app.livingroom;

public class GroupInviteHelper {
    public final InjectorLike injector;
    public final String uid;

    public GroupInviteHelper(InjectorLike injector, String uid) {
        this.injector = injector;
        this.uid = uid;
    }
}
