/*
 * Shows the shipping address form in a fragment and wires it to a ShippingController.
 * onPreActivityCreate must run before onActivityCreate. It builds the controller and decorator
 * helper from the ServiceLocator, reads the ShippingParams from the intent and sets up the title
 * bar. onActivityCreate then gives the params and title bar to the controller, initializes it,
 * adds the form fragment and, for the SIMPLE_V2 style, a header, a continue button and a keyboard
 * detector. The fragment gets its dialog handler when it attaches, back presses go to it, and
 * onResume and onPause add and remove the keyboard listener on the detector.
 */
package com.facebook.payments.shipping.form;

import app.livingroom.AttachmentInfo;
import app.livingroom.BackPressHandler2;
import app.livingroom.PaymentsDecoratorHelper;
import app.livingroom.PaymentsTitleBarView;
import app.livingroom.ServiceLocator;
import app.livingroom.ShippingAddressFragment;
import app.livingroom.ShippingBackListener;
import app.livingroom.CloseButton;
import app.livingroom.ShippingContinueClickListener;
import app.livingroom.ShippingController;
import app.livingroom.ShippingControllerListener;
import app.livingroom.ShippingDialogHandler;
import app.livingroom.ShippingHeaderView;
import app.livingroom.ShippingKeyboardListener;
import app.livingroom.SoftKeyboardStateListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.shipping.model.ShippingStyle;

/**
 * Hosts the shipping address form. Its parameters arrive in the intent extra
 * "extra_shipping_address_params" and are read in onPreActivityCreate.
 */
public class ShippingAddressActivity extends FbFragmentActivity {
    public ShippingController shippingController;
    public ShippingParams shippingParams;
    /**
     * Created once with the activity, so onPause removes the same listener instance that onResume
     * added.
     */
    private final SoftKeyboardStateListener keyboardListener = new ShippingKeyboardListener(this);
    public PaymentsDecoratorHelper decoratorHelper;
    public CloseButton continueButton;
    /**
     * Set only in onActivityCreate for the SIMPLE_V2 style and null otherwise; the null checks in
     * onPause and onResume rely on that.
     */
    private AttachmentInfo keyboardDetector;
    public ShippingAddressFragment shippingFragment;

    @Override
    public final void onFragmentAttached(Fragment fragment) {
        super.onFragmentAttached(fragment);
        // Runs both for the fragment added in onActivityCreate and for one the fragment manager
        // restores, so either way the fragment gets a new ShippingDialogHandler bound to this
        // activity.
        if (fragment instanceof ShippingAddressFragment) {
            this.shippingFragment = (ShippingAddressFragment) fragment;
            this.shippingFragment.dialogController = new ShippingDialogHandler(this);
        }
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        // Drops the controller's reference to the title bar's content container, which
        // onActivityCreate assigned.
        this.shippingController.contentContainer = null;
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        // Requires shippingController and shippingParams, which onPreActivityCreate assigns.
        super.onActivityCreate(savedInstanceState);
        setContentView(2131492936);
        ViewGroup view = (ViewGroup) findView(2131297802);
        PaymentsTitleBarView titleBarView = (PaymentsTitleBarView) findView(2131304629);
        ShippingController shippingController = this.shippingController;
        String str = "shipping_fragment_tag";
        // The listener, params and title bar are put on the controller before
        // ShippingController.initialize runs, and contentContainer is read from the title bar only
        // after init has been given the root view.
        shippingController.listener = new ShippingControllerListener(this);
        shippingController.params = this.shippingParams;
        shippingController.titleBar = titleBarView;
        PaymentsDecoratorParams decoratorParams = shippingController.params.getCommonParams().paymentsDecoratorParams;
        // Back navigation from the title bar goes through ShippingBackListener; the bar style and
        // nav icon style come from the decorator params inside the common params.
        shippingController.titleBar.init(view, new ShippingBackListener(shippingController), decoratorParams.paymentsTitleBarStyle, decoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
        shippingController.contentContainer = shippingController.titleBar.contentContainer;
        ShippingController.initialize(shippingController);
        // The form fragment is only added on a fresh start; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = BJ3().A0g();
            transaction.A0B(2131299361, ShippingAddressFragment.newInstance(this.shippingParams), str);
            transaction.A03();
        }
        // The simple V2 style adds a header and a continue button, and follows the soft keyboard.
        if (this.shippingParams.getCommonParams().shippingStyle == ShippingStyle.SIMPLE_V2) {
            View headerContainer = findView(2131299324);
            this.continueButton = (CloseButton) findView(2131296297);
            this.continueButton.show();
            this.continueButton.setButtonText(getResources().getString(2131830993));
            this.continueButton.setOnClickListener(new ShippingContinueClickListener(this));
            headerContainer.setVisibility(View.VISIBLE);
            ShippingHeaderView headerView = (ShippingHeaderView) findView(2131299701);
            headerView.setImage(2131233424);
            // The header title depends on whether the common params already carry a mailing
            // address.
            if (this.shippingParams.getCommonParams().mailingAddress == null) {
                headerView.setTitle(2131830983);
            } else {
                headerView.setTitle(2131830990);
            }
            headerView.setVisibility(View.VISIBLE);
            // The detector watches the same root view found above; its listener is attached in
            // onResume, not here.
            this.keyboardDetector = new AttachmentInfo(findView(2131297802), false, false);
        }
        // Applies the entry animation from the decorator params; finish applies the exit animation
        // from the same params.
        PaymentsDecoratorHelper.applyAnimation(this, this.shippingParams.getCommonParams().paymentsDecoratorParams.paymentsDecoratorAnimation);
    }

    @Override
    public final void onPreActivityCreate(Bundle savedInstanceState) {
        super.onPreActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.shippingController = new ShippingController(serviceLocator);
        this.decoratorHelper = PaymentsDecoratorHelper.get(serviceLocator);
        // The decorator title bar style on the next line is taken from these params, so they are
        // read first.
        this.shippingParams = (ShippingParams) getIntent().getExtras().getParcelable("extra_shipping_address_params");
        this.decoratorHelper.setUpTitleBar(this, this.shippingParams.getCommonParams().paymentsDecoratorParams.paymentsTitleBarStyle);
    }

    @Override
    public final void finish() {
        super.finish();
        // shippingParams stays null until onPreActivityCreate assigns it, so the exit animation is
        // skipped if finish runs before that.
        if (this.shippingParams != null) {
            PaymentsDecoratorHelper.applyExitAnimation(this, this.shippingParams.getCommonParams().paymentsDecoratorParams.paymentsDecoratorAnimation);
        }
    }

    // Back presses are handed to the form fragment only.
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so a press does nothing when the tagged fragment is
        // missing or does not implement BackPressHandler2.
        Fragment fragment = BJ3().A0e("shipping_fragment_tag");
        if (fragment != null && (fragment instanceof BackPressHandler2)) {
            ((BackPressHandler2) fragment).onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The detector exists only in the SIMPLE_V2 style; its listener is removed while paused
        // and added again in onResume.
        if (this.keyboardDetector != null) {
            this.keyboardDetector.removeListener(this.keyboardListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.keyboardDetector != null) {
            this.keyboardDetector.addListener(this.keyboardListener);
        }
    }
}
