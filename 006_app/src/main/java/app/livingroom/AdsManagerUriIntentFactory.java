package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;

public final class AdsManagerUriIntentFactory implements IntentFactory2 {
   public AdsManagerUriIntentFactory(InjectorLike injector) {
      // This only warms up the shared resolver; the returned instance is not kept.
      AdsManagerIntentResolver.getInstance(injector);
   }

   @Override
   public final Intent createIntent(Context context, Bundle bundle) {
      Set<String> keys = bundle.keySet();
      StringBuilder builder = new StringBuilder("fb-ama://");
      Object method = bundle.get("method");
      builder.append(StringFormatter.concat(method == null ? null : method.toString(), "/?"));
      String separator = "";
      // Every bundle entry becomes a query parameter of the deep link
      for(String key : keys) {
         builder.append(separator);
         if(TextUtils.isEmpty(separator)) {
            separator = "&";
         }

         Object value = bundle.get(key);
         builder.append(StringFormatter.concat(key, "=", value == null ? null : value.toString()));
      }

      String uri = builder.toString();
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
      intent.addFlags(402653184);
      return intent;
   }
}
