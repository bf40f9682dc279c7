/*
 * Menu entry for managing ads, enabled only when the page's permission list grants CREATE_ADS. A
 * click logs the tap and then tries targets in order. First comes the installed app through an
 * fb-ama deep link when one gatekeeper allows it. Next comes an in-app URI when further gatekeeper
 * checks allow it. Last comes a fallback URL from the feed intent builder. A null intent after the
 * first two routes is soft-reported, and if the fallback also fails it is reported again and
 * nothing launches.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.google.common.collect.ImmutableList;

public final class ManageAdsMenuItem implements MenuItemProvider {
   private final Context context;
   private ScopedProvider injector;
   private final UriIntentResolver intentFactory;
   public GSTModelShape1S0000000 pageModel;

   public ManageAdsMenuItem(InjectorLike injectorLike, GSTModelShape1S0000000 pageModel, Context context) {
      // Slots 0 to 3 of this provider are fetched below for the logger, the resolver, the error
      // reporter and the feed intent builder.
      this.injector = new ScopedProvider(4, injectorLike);
      this.intentFactory = IntentResolverFactory.getInstance(injectorLike);
      this.context = context;
      this.pageModel = pageModel;
   }

   @Override
   public final MenuItem2 getCompactMenuItem() {
      return new MenuItem2(0, 2131828611, 2132148892, 1, true);
   }

   @Override
   public final MenuItem2 getMenuItem() {
      ImmutableList permissions = this.pageModel.A8g(510);
      // Only the CREATE_ADS permission decides whether the full item is enabled; the compact item
      // is always enabled.
      boolean canCreateAds = (new AlbumPermissionSet(permissions)).hasPermission(PermissionType2.CREATE_ADS);
      MenuItem2 item = new MenuItem2(0, 2131828611, 2132148892, 2131231669, 1, canCreateAds);
      item.setIconKind(IconKind.ADS_MANAGER);
      item.setIconStyle(IconStyle.DEFAULT);
      return item;
   }

   @Override
   public final ImmutableList getSubItems() {
      return null;
   }

   @Override
   public final void onMenuItemClick(ActionClickEvent event) {
      ((ManageAdsLogger)ServiceLocator.get(0, 61100, this.injector)).logEvent(ManageAdsEvent.EVENT_TAPPED_MANAGE_ADS, this.pageModel.A8i(231), event);
      Intent intent = null;
      AdsManagerIntentResolver resolver = (AdsManagerIntentResolver)ServiceLocator.get(1, 16463, this.injector);
      boolean appInstalled;
      if(((PackageInfoProvider)resolver.packageManager).getPackageInfo("com.facebook.adsmanager", 0) != null) {
         appInstalled = true;
      } else {
         appInstalled = false;
      }

      boolean openApp;
      if(appInstalled) {
         openApp = ((Gatekeeper)resolver.gatekeepers).isEnabled(281629595664594L, false);
      } else {
         openApp = false;
      }

      if(openApp) {
         // Hand off to the installed Ads Manager app
         intent = new Intent("android.intent.action.VIEW", Uri.parse("fb-ama://?ref=fb_ma_android"));
         intent.addFlags(402653184);
      } else {
         // Reached when the app is missing or the first gatekeeper is off. Example: the app is
         // installed, the first gatekeeper is off and the second is on, so notOpeningApp is false
         // and openInApp is false. The intent then stays null, which is reported below before the
         // fallback URL is tried.
         resolver = (AdsManagerIntentResolver)ServiceLocator.get(1, 16463, this.injector);
         boolean installed;
         if(((PackageInfoProvider)resolver.packageManager).getPackageInfo("com.facebook.adsmanager", 0) != null) {
            installed = true;
         } else {
            installed = false;
         }

         boolean notOpeningApp;
         if(installed) {
            notOpeningApp = !((Gatekeeper)resolver.gatekeepers).isEnabled(281629595599057L, false);
         } else {
            notOpeningApp = true;
         }

         boolean openInApp;
         if(notOpeningApp) {
            openInApp = ((Gatekeeper)resolver.gatekeepers).isEnabled(281629595533520L, false);
         } else {
            openInApp = false;
         }

         if(openInApp) {
            // The format string is filled with "AMB" and "/" to build the in-app URI, which the
            // intent factory may still fail to resolve.
            String uri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.ADS_MANAGER_PATH_FORMAT, new Object[]{"AMB", "/"});
            intent = this.intentFactory.getIntentForUri(this.context, uri);
         }
      }

      // A null intent here means neither the app nor the in-app URI produced one; this is reported
      // but not fatal.
      if(intent == null) {
         ((ErrorReporter)ServiceLocator.get(2, 16967, this.injector)).softReport("admin_page_manage_ads", "Failed to resolve ads manager intent!");
      }

      if(intent == null) {
         intent = ((IFeedIntentBuilder)ServiceLocator.get(3, 9905, this.injector)).getIntentForUri(this.context, StorefrontUrls.ADS_MANAGER_FALLBACK_URL);
      }

      // The click ends without launching only when the fallback URL cannot be resolved either.
      if(intent == null) {
         ((ErrorReporter)ServiceLocator.get(2, 16967, this.injector)).softReport("admin_page_manage_ads", "Failed to resolve ads manager URI!");
         return;
      }

      ((SecureContextHelper)AppServices.get().getLauncher()).startActivity(intent, this.context);
   }
}
