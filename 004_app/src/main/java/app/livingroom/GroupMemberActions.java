/*
 * Holds three services that the approve and post-approval dialog listeners reach through their
 * owner field: the mutation service, the executor that registers result callbacks, and the
 * toaster.
 */
package app.livingroom;

public final class GroupMemberActions {
  public final TemporaryFollowService mutations;
  public final MainThreadExecutor2 fetcher;
  public final Toaster toaster;

  public GroupMemberActions(
      final InjectorContext injector
  ) {
    this.mutations = new TemporaryFollowService(injector);
    this.fetcher = MainThreadExecutor2.create(injector);
    this.toaster = Toaster.create(injector);
  }
}
