/*
 * Builds explicit intents for the QR code screen. The constructor takes a context from the
 * injector and uses it to make a default target component. build puts owner id, title, mode and
 * the back-button flag into the intent as extras.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Builds the intent that opens the QR code screen, in scan or show mode. */
public final class ScanIntentBuilder {
  public final Context context;
  public final ComponentName scanTarget;

  public ScanIntentBuilder(InjectorContext injectorContext) {
    this.context = (Context) ServiceLocator.get(0, 41360, injectorContext);
    this.scanTarget = new ComponentName(this.context, ConstStrings.getString(302));
  }

  public static Intent build(ScanIntentBuilder builder, ComponentName target, String ownerId, String title, String mode, boolean showBackButton) {
    // Setting the component makes the intent explicit, so only the given target receives it.
    Intent intent = new Intent().setComponent(target);
    intent.putExtra("owner_id", ownerId);
    intent.putExtra("title", title);
    intent.putExtra("mode", mode);
    intent.putExtra("show_back_button", showBackButton);
    return intent;
  }
}
