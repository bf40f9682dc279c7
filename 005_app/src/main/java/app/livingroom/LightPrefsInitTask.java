/*
 * Runnable that moves PrefsInitPhase to phase 1; LightPrefsModule schedules it after setting phase
 * 0.
 */
package app.livingroom;

public final class LightPrefsInitTask implements Runnable {

  @Override
  public void run() {
    PrefsInitPhase.setPhase(1);
  }
}
