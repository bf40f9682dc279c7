/*
 * Menu entry that opens a map at a page's location. The full item is enabled only when the page
 * model has both sub-models that the click handler reads for the address and the coordinates. A
 * click logs a tap event with the lowercased call-to-action name and the address, then launches a
 * map intent built from latitude, longitude and the address label.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

public final class GetDirectionsMenuItem implements MenuItemProvider {
   private final CardTrackingHelper analyticsLogger;
   private final Context context;
   private GSTModelShape1S0000000 pageModel;

   public GetDirectionsMenuItem(InjectorLike injector, GSTModelShape1S0000000 pageModel, Context context) {
      StoryUriResolver.initialize(injector);
      this.analyticsLogger = CardTrackingHelper.getInstance(injector);
      this.pageModel = pageModel;
      this.context = context;
   }

   @Override
   public final MenuItem2 getCompactMenuItem() {
      // The compact form is always enabled and skips the model check that getMenuItem makes.
      return new MenuItem2(0, 2131828764, 2132149157, 1, true);
   }

   @Override
   public final MenuItem2 getMenuItem() {
      boolean enabled;
      // Both sub-models must exist, because onMenuItemClick reads the address from A8R(68) and the
      // coordinates from A8R(750).
      if(this.pageModel.A8R(68) != null && this.pageModel.A8R(750) != null) {
         enabled = true;
      } else {
         enabled = false;
      }

      MenuItem2 item = new MenuItem2(0, 2131828764, 2132149157, 2131232359, 1, enabled);
      item.setIconKind(IconKind.DIRECTIONS);
      item.setIconStyle(IconStyle.DEFAULT);
      return item;
   }

   @Override
   public final ImmutableList getSubItems() {
      return null;
   }

   @Override
   public final void onMenuItemClick(ActionClickEvent event) {
      CardTrackingHelper tracker = this.analyticsLogger;
      // Long.parseLong throws NumberFormatException for a null or non-numeric page id, before
      // anything is logged or launched.
      long pageId = Long.parseLong(this.pageModel.A8i(231));
      CtaType2 ctaType;
      String ctaName;
      if(event != null && (ctaType = event.getCtaType()) != null) {
         ctaName = ctaType.name();
      } else {
         ctaName = null;
      }

      String address = this.pageModel.A8R(68).A8i(461);
      // Locale.US keeps the lowercasing independent of the device locale, so OPEN becomes open. An
      // empty or absent name is logged as null, and the address map is left out when there is no
      // address.
      tracker.logger.logEvent(pageId, MediaItemType.TAP, GraphQLPagesLoggerEventTargetEnum.PAGE_GET_DIRECTIONS,
            Strings.isNullOrEmpty(ctaName) ? null : ctaName.toLowerCase(Locale.US), null,
            address != null ? ImmutableMap.of("address", address) : null);

      double latitude = this.pageModel.A8R(750).A4T(7);
      double longitude = this.pageModel.A8R(750).A4T(8);
      String label = this.pageModel.A8R(68).A8i(461);
      this.pageModel.A8i(310);
      String targetId = this.pageModel.A8i(231);
      // The map intent carries launch_external_activity=true and is wrapped in an
      // ActionEventListener with the page id before launch.
      Intent intent = MapIntentFactory.build(latitude, longitude, label).putExtra("launch_external_activity", true);
      IntentLauncher.launch(new ActionEventListener(targetId, ActionStyle.OPEN_PAGE_NAVIGATION_TAP, intent).intent, this.context);
   }
}
