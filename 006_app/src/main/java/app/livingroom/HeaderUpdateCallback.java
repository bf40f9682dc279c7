/*
 * Future callback for the header component. On success it passes the fetched value and the context
 * captured at construction to updateState. Failures are dropped, so the header keeps whatever text
 * it already shows.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class HeaderUpdateCallback implements ResultCallback6 {
  public final ComponentContext componentContext;

  @Override
  public void onSuccess(Object object) {
    PageResponsivenessValue responsivenessValue = (PageResponsivenessValue) object;
    OnFeedMessagingHeaderComponent.updateState(componentContext, responsivenessValue);
  }

  @Override
  public void onFailure(Throwable th) {}

  public HeaderUpdateCallback(ComponentContext componentContext) {
        this.componentContext = componentContext;
  }
}
