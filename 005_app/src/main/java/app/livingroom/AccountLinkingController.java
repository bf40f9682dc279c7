package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Starts account linking with a publisher: opens the publisher's linking page in the browser with
 * the publisher id, the linking token and the entry point. The publisher's callback comes back
 * through the subscription callback URI.
 */
public final class AccountLinkingController {

    public final void submit(AccountLinkingRequest request) {
        if (TextUtils.isEmpty(request.url)) {
            return;
        }
        Uri.Builder uri = Uri.parse(request.url).buildUpon();
        if (request.publisherId != null) {
            uri.appendQueryParameter("publisher_id", request.publisherId);
        }
        if (request.accountLinkingToken != null) {
            uri.appendQueryParameter("account_linking_token", request.accountLinkingToken);
        }
        if (request.entrypoint != null) {
            uri.appendQueryParameter("entrypoint", request.entrypoint);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentLauncher.launch(intent, request.context);
    }
}
