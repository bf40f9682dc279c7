/*
 * Menu entry that opens the camera to post to a page. The full item is enabled by
 * AlbumPermissionSet.isAllowed over the page's A8g(510) list. A click logs an OPEN_CAMERA card
 * event with the call-to-action name, then launches InspirationUriLauncherActivity with the page
 * id as share target.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inspiration.urilauncher.InspirationUriLauncherActivity;
import com.google.common.collect.ImmutableList;

public final class OpenCameraMenuItem implements MenuItemProvider {
   private final CardTrackingHelper analyticsLogger;
   private final Context context;
   public GSTModelShape1S0000000 pageModel;

   public OpenCameraMenuItem(InjectorLike injector, GSTModelShape1S0000000 pageModel, Context context) {
      this.analyticsLogger = CardTrackingHelper.getInstance(injector);
      this.pageModel = pageModel;
      this.context = context;
   }

   @Override
   public final MenuItem2 getCompactMenuItem() {
      // The compact form is always enabled; the permission check applies only in getMenuItem.
      return new MenuItem2(0, 2131828791, 2132148993, 0, true);
   }

   @Override
   public final MenuItem2 getMenuItem() {
      MenuItem2 item = new MenuItem2(0, 2131828791, 2132148993, 2131231934, 0, AlbumPermissionSet.isAllowed(this.pageModel.A8g(510)));
      item.setIconKind(IconKind.CAMERA);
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
      // parseLong throws NumberFormatException for a null or non-numeric page id, so nothing is
      // logged or launched in that case.
      long pageId = Long.parseLong(this.pageModel.A8i(231));
      CtaType2 ctaType;
      String ctaName;
      // ctaName stays null when there is no event or the event has no CTA type, and it is passed
      // on without lowercasing.
      if(event != null && (ctaType = event.getCtaType()) != null) {
         ctaName = ctaType.name();
      } else {
         ctaName = null;
      }

      tracker.logCardEvent(pageId, ctaName, GraphQLPagesLoggerEventTargetEnum.OPEN_CAMERA);
      Context context = this.context;
      String shareTargetId = this.pageModel.A8i(231);
      // The post action is sent as the enum's mName string, not as the enum value.
      String postAction = ReturnTarget.PUBLISH_LEGACY_SHARESHEET_ONLY_DO_NOT_USE.mName;
      Intent intent = new Intent(context, InspirationUriLauncherActivity.class);
      // The (String) cast selects the String overload of putExtra, so the effect id and author id
      // are stored as null Strings.
      intent.putExtra("effect_id", (String)null);
      intent.putExtra("reason", "open_camera_from_page");
      intent.putExtra("share_target_id", shareTargetId);
      intent.putExtra("share_author_id", (String)null);
      intent.putExtra("inspiration_post_action", postAction);
      IntentLauncher.launch(intent, this.context);
   }
}
