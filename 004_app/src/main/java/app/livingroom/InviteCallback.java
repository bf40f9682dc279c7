/*
 * Process callback that only stores the ComponentContext it was given; InviteTask hands it to the
 * dispatcher.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class InviteCallback extends BaseProcessCallback {
  public final ComponentContext componentContext;


  public InviteCallback(final ComponentContext componentContext) {
    this.componentContext = componentContext;
  }
}
