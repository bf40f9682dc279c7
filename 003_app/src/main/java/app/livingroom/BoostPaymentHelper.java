package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The payment side of the boost payment card: opens an ad account's billing settings and reads its
 * payment methods back. The payment methods live on the payments server, which is not here: reading
 * them keeps the model and context it is given, and the account node keeps the method it has.
 */
public final class BoostPaymentHelper {
    public final ScopeSnapshot injectionContext;
    public final PaymentTypeChecker typeChecker = new PaymentTypeChecker();
    public AdInterfacesBoostedComponentDataModel boostedModel;
    public Context context;

    public BoostPaymentHelper(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(5, injector);
    }

    /** Opens the billing settings of the boost's ad account; their result comes back under ComponentIds.PAYMENT. */
    public final void openPaymentSettings(Context context, AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        this.context = context;
        this.boostedModel = model;
        String adAccountId = model.getAdAccountId();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BoostErrorHandler.BILLING_URI + (adAccountId != null ? adAccountId : "")));
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, ComponentIds.PAYMENT);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public final void refreshPaymentInfo(Context context, AdInterfacesBoostedComponentDataModel model) {
        this.context = context;
        this.boostedModel = model;
    }

    public static void loadPaymentMethods(BoostPaymentHelper helper, BoostedComponentStateHolder state) {
        helper.refreshPaymentInfo(helper.context, helper.boostedModel);
    }

    public static void updatePaymentMethod(BoostPaymentHelper helper, AdInterfacesBoostedComponentDataModel model, Context context, BoostedComponentStateHolder state) {
        helper.refreshPaymentInfo(context, model);
    }
}
