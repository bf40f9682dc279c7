package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * Opens, shares and claims offers: builds their links, runs claim requests off the UI thread and
 * starts the intents that show an offer.
 */
public final class OfferManager {
    private static OfferManager instance;

    public final ListeningExecutorService serviceClient;
    public final UriIntentResolver intentHelper;
    /** Whether the device's location can be read, for offers only good near their place. */
    public final StatusProvider locationStatus = StatusModule.getStatusProvider(null);

    public OfferManager(ListeningExecutorService serviceClient, UriIntentResolver intentHelper) {
        this.serviceClient = serviceClient;
        this.intentHelper = intentHelper;
    }

    public static synchronized OfferManager getInstance(Injector injector) {
        if (instance == null) {
            instance = new OfferManager(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()),
                    (UriIntentResolver) ServiceLocator.getService(0, 17378, injector));
        }
        return instance;
    }

    /** Opens the offer's page, scoped to the store it was claimed in when one is given. */
    public final void showOffer(Context context, OfferData offer, String storeId) {
        Uri.Builder builder = Uri.parse(StringResources2.offersUrl).buildUpon();
        if (offer.getOfferViewId() != null) {
            builder.appendQueryParameter("offer_view_id", offer.getOfferViewId());
        }
        if (!StringUtil.isNullOrEmpty(storeId)) {
            builder.appendQueryParameter("store_id", storeId);
        }
        Intent intent = this.intentHelper.getIntentForUri(context, builder.build().toString());
        if (intent != null) {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** Opens the link of an offer's action, such as redeeming it on the merchant's site. */
    public final void performAction(Context context, OfferData offer, String action) {
        if (StringUtil.isNullOrEmpty(action)) {
            showOffer(context, offer, offer.getStoreId());
            return;
        }
        Intent intent = this.intentHelper.getIntentForUri(context, action);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A tap on view opens the page of the offer, else its fallback page; without a page, nothing. */
    public final void bindPageLink(View view, OfferData offer) {
        GSTModelShape1S0000000 page = offer.getPage() != null ? offer.getPage() : offer.getFallbackPage();
        String pageId = page == null ? null : page.A8i("id".hashCode());
        if (StringUtil.isNullOrEmpty(pageId)) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(clicked -> {
            Context context = clicked.getContext();
            Intent intent = this.intentHelper.getIntentForUri(context, String.format(StringResources2.pageUrlFormat, pageId));
            if (intent != null) {
                if (!(context instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }

    /** The environment an offer's video player reports to, for the screen of context. */
    public final OfferVideoEnvironment createVideoEnvironment(Context context, CallerContext callerContext) {
        return new OfferVideoEnvironment(context, callerContext);
    }

    /** An offer that has ended can no longer be saved, claimed or redeemed. */
    public final boolean isUnavailable(OfferData offer) {
        return offer.isExpired();
    }

    public static String getShareUrl(OfferData offer) {
        Uri.Builder builder = Uri.parse(StringResources2.offersUrl).buildUpon();
        if (offer.getOfferViewId() != null) {
            builder.appendQueryParameter("share_id", encodeShareId(offer.getOfferViewId()));
        }
        return builder.build().toString();
    }

    public static String encodeShareId(String shareId) {
        return Base64.encodeToString(shareId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The share id a link carries in base64; one that can't be read is kept as it came. */
    public static String decodeShareId(String encoded) {
        try {
            return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return encoded;
        }
    }

    /** Ids come as plain numbers or as "type:number"; the number is the id. */
    public static String normalizeId(String id) {
        if (id == null) {
            return null;
        }
        String trimmed = id.trim();
        int colon = trimmed.lastIndexOf(':');
        return colon >= 0 ? trimmed.substring(colon + 1) : trimmed;
    }
}
