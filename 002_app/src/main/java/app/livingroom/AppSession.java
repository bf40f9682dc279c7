/*
 * Holds one sync manager object, set by setSyncManager and read directly.
 */
package app.livingroom;

public class AppSession {
    public Object syncManager;

    public void setSyncManager(Object object) {
        this.syncManager = object;
    }
}
