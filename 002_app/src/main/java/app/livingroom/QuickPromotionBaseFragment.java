package app.livingroom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;

/**
 * A surface that shows one quick promotion. The promotion comes in the arguments under
 * ARG_DEFINITION; its creative is the model the subclasses bind. A tap on a button opens the
 * button's link, and any action closes the promotion: an interstitial finishes its activity, a
 * footer leaves the screen it sits on.
 */
public abstract class QuickPromotionBaseFragment extends BaseFragment {
    public static final String ARG_DEFINITION = "qp_definition";
    /** The promotion shown; its attributes change how the surface behaves. */
    public QuickPromotionDefinition attributesHolder;
    public QuickPromotionDefinition$Creative model;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.attributesHolder = arguments == null ? null : (QuickPromotionDefinition) arguments.getSerializable(ARG_DEFINITION);
        if (this.attributesHolder == null || this.attributesHolder.getCreative() == null) {
            throw new IllegalArgumentException("A quick promotion fragment needs a promotion with a creative");
        }
        this.model = this.attributesHolder.getCreative();
    }

    public final void onPrimaryAction() {
        runAction(this.model.primaryAction);
    }

    public final void onSecondaryAction() {
        runAction(this.model.secondaryAction);
    }

    public final void onDismissAction() {
        runAction(this.model.dismissAction);
    }

    private void runAction(QuickPromotionDefinition$Action action) {
        Activity activity = getHostActivity();
        if (activity != null && action != null && !TextUtils.isEmpty(action.url)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.url)));
            } catch (ActivityNotFoundException e) {
                Logger2.e("QuickPromotion", "No handler for " + action.url, e);
            }
        }
        closePromotion();
    }

    private void closePromotion() {
        Activity activity = getHostActivity();
        if (this instanceof QuickPromotionInterstitialFragment) {
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null && isAdded()) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
