/*
 * Four swipe directions, each carrying its own name as a string.
 */
package app.livingroom;

public enum SwipeDirectionName {
    LEFT("LEFT"),
    UP("UP"),
    RIGHT("RIGHT"),
    DOWN("DOWN");

    public final String mName;

    private SwipeDirectionName(String name) {
        mName = name;
    }
}
