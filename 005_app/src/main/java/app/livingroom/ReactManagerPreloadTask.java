/*
 * Looks up the ReactInstanceHolder from the job's scope through ServiceLocator, gets its React
 * instance manager and calls initialize on it, all on whichever thread runs the task.
 */
package app.livingroom;

import com.facebook.fbreact.instance.FbReactInstanceManagerAppJob;

public final class ReactManagerPreloadTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.fbreact.instance.FbReactInstanceManagerAppJob$1";
  public final FbReactInstanceManagerAppJob job;

  public ReactManagerPreloadTask(FbReactInstanceManagerAppJob fbReactInstanceManagerAppJob) {
    job = fbReactInstanceManagerAppJob;
  }

  @Override
  public final void run() {
    ((ReactInstanceHolder) ServiceLocator.get(1, 41437, job.scope)).getReactInstanceManager().initialize();
  }
}
