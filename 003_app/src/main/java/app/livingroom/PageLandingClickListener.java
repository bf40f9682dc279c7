/*
 * On a tap, closes the hosting activity and opens the page's landing screen through a fb: URI
 * carrying the page id. The intent comes from a URI resolver looked up through the landing
 * context's injector. When the resolver returns null, the URI is logged as a class message instead
 * of being launched.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PageLandingClickListener implements View.OnClickListener {
    public final PageLandingHost holder;

    public PageLandingClickListener(PageLandingHost holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The activity is finished first, yet the root view's context is still used afterwards to
        // resolve and launch the intent.
        Activity activity = ContextUtils.findContextOfType(holder.rootView.getContext(), Activity.class);
        if (activity != null) {
            activity.finish();
        }
        LandingContext context = holder.landingContext;
        Context viewContext = holder.rootView.getContext();
        String pageId = holder.pageData.pageId;
        String uri = new Uri.Builder().scheme("fb").authority(StringTable.getString(996)).appendQueryParameter("page_id", pageId).appendQueryParameter(StringTable.getString(1236), "UNIFIED_LANDING_URI").build().toString();
        Intent intent = ((UriIntentResolver) ServiceLocator.getService(0, 17378, context.injector)).getIntentForUri(viewContext, uri);
        if (intent == null) {
            ((AdInterfacesLogger) ServiceLocator.getService(1, 41007, context.injector)).logClassMessage(LandingContext.class, StringFormatter.format("Got null intent for uri: ", uri));
        } else {
            IntentLauncher.launch(intent, viewContext);
        }
    }
}
