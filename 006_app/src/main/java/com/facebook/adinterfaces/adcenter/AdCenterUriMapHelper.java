/*
 * Maps an intent carrying a "key_uri" extra to an intent for one of the two ad center activities,
 * choosing by the URI authority's prefix. The Context for the new intent is resolved from the
 * ScopeSnapshot built in the constructor.
 */
package com.facebook.adinterfaces.adcenter;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConstants2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdCenterUriMapHelper extends IntentMapper {
    private ScopeSnapshot injector;

    public AdCenterUriMapHelper(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final Intent mapIntent(Intent intent) {
        Uri uri = Uri.parse(intent.getStringExtra("key_uri"));
        // Authorities starting with promotions_hub go to the ad center host; every other authority
        // goes to the post selector below.
        if (uri.getAuthority().startsWith("promotions_hub")) {
            return AdCenterHostingActivity.createIntent((Context) ServiceLocator.resolve(0, 41360, this.injector), intent.getStringExtra("page_id"), intent.getStringExtra("mode"), intent.getStringExtra("source_location"));
        }
        // Each selector prefix writes its product onto the incoming intent; for example
        // lwi_job_selector gives BOOSTED_JOB_POST. An authority matching none of these leaves any
        // product extra already on the intent.
        if (uri.getAuthority().startsWith("lwi_post_selector")) {
            intent.putExtra("product", "BOOSTED_POST");
        } else if (uri.getAuthority().startsWith("lwi_event_selector")) {
            intent.putExtra("product", "BOOSTED_EVENT");
        } else if (uri.getAuthority().startsWith("lwi_job_selector")) {
            intent.putExtra("product", "BOOSTED_JOB_POST");
        } else if (uri.getAuthority().startsWith("lwi_ig_media_selector")) {
            intent.putExtra("product", StringConstants2.getString(30));
        }
        Context context = (Context) ServiceLocator.resolve(0, 41360, this.injector);
        String stringExtra = intent.getStringExtra("page_id");
        String stringExtra2 = intent.getStringExtra("source_location");
        String stringExtra3 = intent.getStringExtra("product");
        // Only page id, source location and product are copied, so mode is dropped on this path.
        Intent intent2 = new Intent(context, AdCenterPostSelectorHostingActivity.class);
        intent2.putExtra("page_id", stringExtra);
        intent2.putExtra("source_location", stringExtra2);
        intent2.putExtra("product", stringExtra3);
        return intent2;
    }
}
