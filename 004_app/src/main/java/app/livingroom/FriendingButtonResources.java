/*
 * Active and inactive button resource ids, both of which are required.
 */
package app.livingroom;

public final class FriendingButtonResources {
    public int activeButtonResourceId = -1;
    public int inactiveButtonResourceId = -1;

    public FriendingButtonResources(int i, int i2) {
        this.activeButtonResourceId = i;
        this.inactiveButtonResourceId = i2;
        // -1 marks a missing id, so either id being -1 throws.
        if (this.activeButtonResourceId == -1 || this.inactiveButtonResourceId == -1) {
            throw new RuntimeException("Resource for active and inactive button is needed");
        }
    }
}
