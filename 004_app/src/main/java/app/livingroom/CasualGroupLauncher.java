/*
 * Starts casual group creation; CasualGroupCreationHandler implements it by launching an intent.
 */
package app.livingroom;

public interface CasualGroupLauncher {
    void launch();
}
