/*
 * Builds a transparency route for a page with the info tab preselected and starts the activity for
 * it.
 */
package app.livingroom;

import android.content.Context;

public final class PageTransparencyLauncher {

  public static void openTransparency(Context context, String pageId) {
    TransparencyRouteProps props = TransparencyRoute.create(new ComponentContext2(context));
    props.route.pageId = pageId;
    // bit 1 marks "pageId", bit 0 marks "initialTab" as set
    props.setFlags.set(1);
    String initialTab = TabNames.INFO_TAB_NAME;
    props.route.initialTab = initialTab;
    props.setFlags.set(0);
    // Both props are flagged before this check, which receives the required count 2 along with the
    // flag set and the names.
    ComponentPropsBase.checkRequiredProps(2, props.setFlags, props.propNames);
    IntentLauncher.startActivity(RouteIntentFactory.createIntent(context, props.route), context);
  }
}
