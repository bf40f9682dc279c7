/*
 * Wraps a presenter so ServiceMenuLoadCallback can refresh it after a load.
 */
package app.livingroom;

public final class ServiceMenuHolder {
  public final ServiceMenuPresenter holder;

  public ServiceMenuHolder(ServiceMenuPresenter serviceMenuPresenter) {
    this.holder = serviceMenuPresenter;
  }
}
