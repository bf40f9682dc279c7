/*
 * Callback a step uses to turn navigation on or off; SubStepMainFragment finds it through
 * findInterface.
 */
package app.livingroom;

public interface NuxStepListener {
    void setNavigationEnabled(boolean enabled);
}
