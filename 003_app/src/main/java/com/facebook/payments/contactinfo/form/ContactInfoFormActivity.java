/*
 * Hosts the contact info form. onPreActivityCreate builds the helpers and reads the form params
 * from the launching intent. onActivityCreate then lays out the screen, wires the title bar
 * controller and adds the form fragment once, and the same params drive the enter and exit
 * animations. The attached edit fragment gets a form listener bound to this activity, and back
 * presses go to the tagged fragment. Later callbacks use params and titleBarController directly,
 * so onPreActivityCreate must have run first.
 */
package com.facebook.payments.contactinfo.form;

import app.livingroom.BackPressHandler2;
import app.livingroom.ContactInfoFormFragmentFactory;
import app.livingroom.EditFormFragment;
import app.livingroom.ContactInfoFormListener;
import app.livingroom.ContactInfoTitleBarCallback;
import app.livingroom.ContactInfoTitleBarController;
import app.livingroom.ContactInfoToolbarButtonListener;
import app.livingroom.NavIconListener;
import app.livingroom.PaymentsDecoratorHelper;
import app.livingroom.PaymentsTitleBarView;
import app.livingroom.ServiceLocator;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.decorator.PaymentsDecoratorParams;

public class ContactInfoFormActivity extends FbFragmentActivity {
    /**
     * Read from the intent extra. It must be present, since later callbacks use its decorator
     * params without a null check.
     */
    public ContactInfoCommonFormParams params;
    /**
     * Set when an EditFormFragment attaches; null until then.
     */
    public EditFormFragment contactInfoFormFragment;
    public ContactInfoFormFragmentFactory fragmentFactory;
    public ContactInfoTitleBarController titleBarController;
    public PaymentsDecoratorHelper decoratorAnimator;

    @Override
    public final void onFragmentAttached(Fragment fragment) {
        super.onFragmentAttached(fragment);
        ContactInfoFormListener contactInfoFormListener = new ContactInfoFormListener(this);
        if (fragment instanceof EditFormFragment) {
            EditFormFragment formFragment = (EditFormFragment) fragment;
            this.contactInfoFormFragment = formFragment;
            formFragment.setContactInfoFormListener(contactInfoFormListener);
        }
    }

    @Override
    public final void onActivityDestroy() {
        // Drops the controller's reference to the toolbar view before teardown; onActivityCreate
        // sets it again on the next creation.
        this.titleBarController.toolbar = null;
        super.onActivityDestroy();
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132214197);
        ViewGroup viewGroup = (ViewGroup) findView(2131297802);
        PaymentsTitleBarView titleBar = (PaymentsTitleBarView) findView(2131304629);
        ContactInfoTitleBarController contactInfoTitleBarController = this.titleBarController;
        // The controller's callback, decorator params and title bar are filled before init. The
        // toolbar is read from the title bar only after init has run, and its button listener is
        // attached last.
        contactInfoTitleBarController.callback = new ContactInfoTitleBarCallback(this);
        PaymentsDecoratorParams paymentsDecoratorParams = this.params.paymentsDecoratorParams;
        contactInfoTitleBarController.decoratorParams = paymentsDecoratorParams;
        contactInfoTitleBarController.titleBar = titleBar;
        titleBar.init(viewGroup, new NavIconListener(contactInfoTitleBarController), paymentsDecoratorParams.paymentsTitleBarStyle, paymentsDecoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
        contactInfoTitleBarController.toolbar = contactInfoTitleBarController.titleBar.toolbar;
        contactInfoTitleBarController.toolbar.setOnToolbarButtonListener(new ContactInfoToolbarButtonListener(contactInfoTitleBarController));
        // A saved bundle or an existing tagged fragment means the fragment manager already holds
        // the form, so adding another would stack a duplicate. The tag string must match the one
        // onBackPressed looks up.
        if (bundle == null && getSupportFragmentManager().findFragmentByTag("contact_info_form_fragment_tag") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(2131299361, this.fragmentFactory.createFragment(this.params), "contact_info_form_fragment_tag");
            transaction.commit();
        }
        // Runs on every creation, including recreation from a saved bundle.
        PaymentsDecoratorHelper.applyAnimation(this, this.params.paymentsDecoratorParams.paymentsDecoratorAnimation);
    }

    @Override
    public final void onPreActivityCreate(Bundle bundle) {
        super.onPreActivityCreate(bundle);
        // Helpers are built here, before onActivityCreate, which relies on titleBarController,
        // fragmentFactory and params already being set.
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.titleBarController = new ContactInfoTitleBarController();
        this.decoratorAnimator = PaymentsDecoratorHelper.get(serviceLocator);
        this.fragmentFactory = new ContactInfoFormFragmentFactory(serviceLocator);
        ContactInfoCommonFormParams contactInfoCommonFormParams = (ContactInfoCommonFormParams) getIntent().getParcelableExtra("extra_contact_info_form_params");
        this.params = contactInfoCommonFormParams;
        this.decoratorAnimator.setUpTitleBar(this, contactInfoCommonFormParams.paymentsDecoratorParams.paymentsTitleBarStyle);
    }

    @Override
    public final void finish() {
        super.finish();
        // Applies the exit animation after super.finish(), using the same animation params as the
        // entry in onActivityCreate.
        PaymentsDecoratorHelper.applyExitAnimation(this, this.params.paymentsDecoratorParams.paymentsDecoratorAnimation);
    }

    @Override
    public final void onBackPressed() {
        // Back presses go only to the tagged fragment, and only when it is a BackPressHandler2.
        // Otherwise nothing happens, because super.onBackPressed() is never called.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("contact_info_form_fragment_tag");
        if (fragment != null && (fragment instanceof BackPressHandler2)) {
            ((BackPressHandler2) fragment).onBackPressed();
        }
    }
}
