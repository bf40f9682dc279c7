/*
 * Shows a read-only summary of a boost order that was submitted offline. The order comes either
 * from a parcel in the launching intent or, when the intent's "fromDisk" flag is set, from event
 * data decoded through the codec context. onActivityCreate wires its dependencies, picks a title
 * from the order's objective, fills in the cancel-order text and hides the editing controls. Only
 * the intent path goes on to build a presenter that fills the detail rows. If the order cannot be
 * loaded, a non-cancelable error dialog is shown and setup stops there.
 */
package com.facebook.adinterfaces;

import android.text.Spanned;
import android.view.View;
import app.livingroom.SpannableBuilder;
import app.livingroom.BoostDateHelper;
import app.livingroom.BoostModelUtil;
import app.livingroom.BoostPostDetailsView;
import app.livingroom.BoostPostPresenter;
import app.livingroom.BoostedComponentStateHolder;
import app.livingroom.BoostedAudienceView;
import app.livingroom.CancelOrderClickListener;
import app.livingroom.ChildPresenter;
import app.livingroom.CheckBoxView2;
import app.livingroom.CodecContext;
import app.livingroom.ColorableButton;
import app.livingroom.ColorResolver;
import app.livingroom.DescriptionTextView;
import app.livingroom.DrawableImageView;
import app.livingroom.ErrorReporter7;
import app.livingroom.EventLogger2;
import app.livingroom.AlertDialogBuilder2;
import app.livingroom.AlertDialogBuilder3;
import app.livingroom.InjectedComponent;
import app.livingroom.JsonMapper;
import app.livingroom.LabelValueRow;
import app.livingroom.LoggerProvider2;
import app.livingroom.Navigator;
import app.livingroom.ConfigProvider4;
import app.livingroom.OfflineActivityClickListener;
import app.livingroom.OfflineActivityDismissListener;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarView;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import com.facebook.adinterfaces.external.AdInterfacesEventData;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape0S0000000;

import java.io.IOException;

public final class AdInterfacesExtendedObjectivesOfflineActivity extends FbFragmentActivity {
    /**
     * Set only on the intent path. It stays null on the disk path, and the objective switch relies
     * on that null to read from eventData instead.
     */
    public AdInterfacesBoostedComponentDataModel dataModel;
    /**
     * Set only on the disk path, after a successful decode.
     */
    public AdInterfacesEventData eventData;
    public APAProviderShape0S0000000 presenterProvider;
    public APAProviderShape0S0000000 navigatorProvider;
    public ChildPresenter childPresenter;
    public ErrorReporter7 errorReporter;
    public EventLogger2 eventLogger;
    public BoostedComponentStateHolder componentStateHolder;
    public CodecContext codecContext;
    /**
     * Read from the "fromDisk" intent extra, which defaults to false. It chooses where the order
     * comes from and whether the detail rows are filled.
     */
    public boolean fromDisk;

    /**
     * The dialog cannot be cancelled, so the positive button, whose listener receives this
     * activity, is the only way to leave it.
     */
    private void showErrorDialog() {
        AlertDialogBuilder2 abc = new AlertDialogBuilder3(this);
        abc.setCancelable(false);
        abc.setTitle(2131821233);
        abc.setMessage(2131821232);
        abc.setPositiveButton(2131821231, new OfflineActivityDismissListener(this));
        abc.create().show();
    }

    /**
     * Static bridge that lets code outside this class reach the superclass back behaviour, because
     * callSuperOnBackPressed is private.
     */
    public static void handleBackPressed(AdInterfacesExtendedObjectivesOfflineActivity adInterfacesOfflineActivity) {
        adInterfacesOfflineActivity.callSuperOnBackPressed();
    }

    /**
     * Order matters here: super first, then dependency lookup, then the content view, and only
     * then any findView call. A findView before setContentView would find nothing.
     */
    @Override
    public final void onActivityCreate(Bundle bundle) {
        String string;
        super.onActivityCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        // Both providers are built over the same service locator with different selector
        // arguments. navigatorProvider later supplies the Navigator that is passed into the
        // presenter.
        this.navigatorProvider = new APAProviderShape0S0000000(serviceLocator, 10);
        this.presenterProvider = new APAProviderShape0S0000000(serviceLocator, 11);
        this.childPresenter = new ChildPresenter(serviceLocator);
        this.errorReporter = LoggerProvider2.getInstance(serviceLocator);
        this.componentStateHolder = BoostedComponentStateHolder.getInstance(serviceLocator);
        this.codecContext = ConfigProvider4.getInstance(serviceLocator);
        this.eventLogger = EventLogger2.getInstance(serviceLocator);
        InjectedComponent.getInstance(serviceLocator);
        ((FbFragmentActivity) this).setContentView(2132213833);
        this.fromDisk = getIntent().getBooleanExtra("fromDisk", false);
        getIntent().getStringExtra("requestId");
        // On the intent path, a missing parcel logs, shows the error dialog and returns. Every
        // view stays unconfigured.
        if (!this.fromDisk) {
            this.dataModel = (AdInterfacesBoostedComponentDataModel) getIntent().getParcelableExtra("boostedComponentData");
            if (this.dataModel == null) {
                showErrorDialog();
                this.errorReporter.log("AdInterfacesExtendedObjectivesOfflineActivity", "Promotion data passed in Intent is null");
                return;
            }
        } else {
            byte[] dataBlob = new byte[0];
            // An IOException while decoding is logged and shown as the error dialog, and setup
            // returns before any view is touched.
            try {
                this.eventData = ((JsonMapper) this.codecContext).readValue(dataBlob, AdInterfacesEventData.class);
            } catch (IOException e) {
                this.errorReporter.log("AdInterfacesExtendedObjectivesOfflineActivity", "Event data could not be read from dataBlob");
                showErrorDialog();
                return;
            }
        }
        TitleBarView titleBarView = (TitleBarView) ((FbFragmentActivity) this).findView(2131296429);
        AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel = this.dataModel;
        // A null dataModel means the disk path, so the objective comes from eventData.
        // Each objective picks its own title.
        switch ((adInterfacesBoostedComponentDataModel == null ? this.eventData.objective : adInterfacesBoostedComponentDataModel.actionType)) {
            case LOCAL_AWARENESS:
                string = getText(2131821187).toString();
                break;
            case PROMOTE_PAGE_LIKE:
                string = getText(2131821297).toString();
                break;
            case PROMOTE_WEBSITE:
                string = getText(2131821298).toString();
                break;
            // Any other objective is logged and gets an empty title, but the screen still
            // continues to build.
            default:
                this.errorReporter.log("AdInterfacesExtendedObjectivesOfflineActivity", "Invalid Objective submitted offline");
                string = "";
                break;
        }
        titleBarView.setTitle(string);
        // The back button's listener receives this activity.
        titleBarView.setBackButtonListener(new OfflineActivityClickListener(this));
        BoostPostDetailsView boostPostDetailsView = (BoostPostDetailsView) ((FbFragmentActivity) this).findView(2131296428);
        ((LabelValueRow) ((FbFragmentActivity) this).findView(2131296476)).setVisibility(View.GONE);
        DescriptionTextView descriptionTextView = (DescriptionTextView) ((FbFragmentActivity) this).findView(2131296427);
        Resources resources = ((FbFragmentActivity) this).getResources();
        // The description is a string resource whose "[[cancel_order]]" token is replaced with
        // link text bound to CancelOrderClickListener. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at the span's edges from joining the link.
        SpannableBuilder spannableBuilder = new SpannableBuilder(resources);
        spannableBuilder.append(resources.getString(2131821241));
        spannableBuilder.replaceToken("[[cancel_order]]", resources.getString(2131821242), new CancelOrderClickListener(this, this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionTextView.setCancelOrderContent(spannableBuilder.build());
        // LinkMovementMethod is needed so the clickable span receives taps. Without it the link
        // text shows but does nothing.
        descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ((CheckBoxView2) ((FbFragmentActivity) this).findView(2131296479)).setVisibility(View.GONE);
        ((DrawableImageView) ((FbFragmentActivity) this).findView(2131296477)).setVisibility(View.GONE);
        ColorableButton colorableButton2 = (ColorableButton) ((FbFragmentActivity) this).findView(2131296480);
        colorableButton2.setText(2131821256);
        colorableButton2.setTextColor(ColorResolver.getColor(this, 2131099699));
        ((BoostedAudienceView) ((FbFragmentActivity) this).findView(2131296426)).setText(2131821106);
        // The disk path hides four more rows and returns before the presenter is built, because
        // dataModel is null there and every step below dereferences it.
        if (this.fromDisk) {
            ((FbFragmentActivity) this).findView(2131296469).setVisibility(View.GONE);
            ((FbFragmentActivity) this).findView(2131296474).setVisibility(View.GONE);
            ((FbFragmentActivity) this).findView(2131296463).setVisibility(View.GONE);
            ((FbFragmentActivity) this).findView(2131296464).setVisibility(View.GONE);
            return;
        }
        // The presenter's summary view, child presenter, data model and targeting data are all set
        // on it directly before any of its text getters are read.
        Navigator navigator = this.navigatorProvider.createNavigator(null);
        BoostPostPresenter boostPostPresenter = this.presenterProvider.createBoostPostPresenter(null, navigator);
        ChildPresenter childPresenter = this.childPresenter;
        boostPostPresenter.summaryView = boostPostDetailsView;
        boostPostPresenter.childPresenter = childPresenter;
        boostPostPresenter.setDataModel(this.dataModel);
        boostPostPresenter.targetingData = this.dataModel.targetingData;
        // Rows are filled in order: amount, audience, end date and payment method. The end date is
        // now plus durationDays × 86400 seconds, so 7 days adds 604800.
        boostPostDetailsView.setAmountSpentValue(boostPostPresenter.getAmountSpentText());
        boostPostDetailsView.setAudienceValue(boostPostPresenter.getAudienceText());
        // End date in epoch seconds: duration in days from now
        boostPostDetailsView.setEndDateValue(BoostDateHelper.formatDateTime(this.dataModel.durationDays * 86400L + (System.currentTimeMillis() / 1000L), boostPostDetailsView.getContext()));
        // The payment method text is a string field of the component model derived from dataModel.
        boostPostDetailsView.setPaymentMethodValue(BoostModelUtil.getComponentModel(this.dataModel).getStringField(354));
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
