/*
 * Creates primary and secondary form view holders inside a parent ViewGroup from the common card
 * form params, and accepts a callback.
 */
package app.livingroom;

import android.view.ViewGroup;

import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;

public interface CardFormViewFactory extends CardFormCallbackSetter {

    FormViewHolder createView(ViewGroup parent, CardFormCommonParams params);

    FormViewHolder createSecondaryView(ViewGroup parent, CardFormCommonParams params);
}
