/*
 * Builds the Intent that opens the full group list. The constructor resolves a provider for the
 * fragment host activity's component, and createIntent points a new Intent at that component with
 * a fixed target_fragment extra.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.base.activity.FragmentChromeActivity;

public final class FullGroupListIntentFactory extends BaseIntentFactory {
   @FragmentChromeActivity
   public Provider fragmentChromeActivityComponent;

   public FullGroupListIntentFactory(Context context) {
      this.fragmentChromeActivityComponent = ActivityResolver.provide(ServiceLocator.get(context));
   }

   /**
    * The props argument is not read, and each call returns a new factory.
    */
   public static FullGroupListIntentFactory create(Context context, FullGroupListProps props) {
      return new FullGroupListIntentFactory(context);
   }

   public final Intent createIntent(Context context) {
      Intent intent = (new Intent()).setComponent((ComponentName)this.fragmentChromeActivityComponent.get());
      // The fixed value 479 tells this Intent apart from the target_fragment values that
      // GroupsTabLauncher sets.
      intent.putExtra("target_fragment", 479);
      return intent;
   }
}
