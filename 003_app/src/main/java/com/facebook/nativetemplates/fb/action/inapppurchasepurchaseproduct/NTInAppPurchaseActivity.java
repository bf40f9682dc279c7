/*
 * Starts an in-app purchase flow from parameters passed in the launching intent. On create it gets
 * a billing store, an executor and a purchase controller through the service locator, builds flow
 * parameters tagged with the DCP flow name for logging and the product type from the intent, and
 * starts the controller with a callback bound to this activity. Later activity results with
 * request code 10 go back to that controller, so the controller must exist before any result
 * arrives.
 */
package com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct;

import app.livingroom.BillingStore;
import app.livingroom.ExecutorProvider;
import app.livingroom.InAppPurchaseController;
import app.livingroom.InAppPurchaseExtras;
import app.livingroom.PaymentsFlowConfig;
import app.livingroom.PaymentsLoggingParams;
import app.livingroom.PaymentsLoggingParamsBuilder;
import app.livingroom.PurchaseFlowParams;
import app.livingroom.PurchaseFlowParamsBuilder;
import app.livingroom.PurchaseStartCallback;
import app.livingroom.ServiceLocator;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

import java.util.concurrent.ExecutorService;

final public class NTInAppPurchaseActivity extends FbFragmentActivity {

	/**
	 * These fields are only assigned in onActivityCreate and are null before it runs.
	 */
	public BillingStore paymentsProvider;
	public ExecutorService executorService;
	/**
	 * Holds the PURCHASE_PARAMS intent extra, stored as a side effect while the flow parameters
	 * are built.
	 */
	public NTIAPPurchaseParams purchaseParams;
	public InAppPurchaseController purchaseController;

	@Override
	public final void onActivityCreate(Bundle savedInstanceState) {
		super.onActivityCreate( savedInstanceState);
		ServiceLocator serviceLocator = ServiceLocator.get(this);
		this.paymentsProvider = BillingStore.getInstance(serviceLocator);
		this.executorService = ExecutorProvider.getExecutorService(serviceLocator);
		this.purchaseController = this.paymentsProvider.getBillingHelper();
		PaymentsFlowConfig paymentFlowConfig = new PaymentsFlowConfig(PaymentsFlowName.DCP);
		PaymentsLoggingParamsBuilder paymentLoggingData = PaymentsLoggingParams.newBuilder(new PaymentsLoggingSessionData(paymentFlowConfig));
		// If the intent has no PURCHASE_PARAMS extra the field becomes null and reading
		// productType throws a NullPointerException before the flow starts.
		PurchaseFlowParamsBuilder dcpParamsBuilder = PurchaseFlowParams.newBuilder(new PaymentsLoggingParams(paymentLoggingData), ((NTIAPPurchaseParams) (this.purchaseParams = (NTIAPPurchaseParams) getIntent().getParcelableExtra(InAppPurchaseExtras.PURCHASE_PARAMS))).productType);
		PurchaseFlowParams dcpParams = new PurchaseFlowParams(dcpParamsBuilder);
		// The callback receives this activity; the third argument is passed as null.
		this.purchaseController.startInitialization(dcpParams, new PurchaseStartCallback(this), null);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 10 reaches the purchase controller; other results are handled by the
		// superclass alone.
		if (requestCode == 10) {
			this.purchaseController.onActivityResult(requestCode, resultCode, data);
		}
	}
}
