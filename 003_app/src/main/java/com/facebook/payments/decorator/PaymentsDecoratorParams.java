/*
 * Describes a payments screen's look: its entry and exit animation, title bar style, title style,
 * full-screen flag and close-button flag. The builder constructor copies these, and the parcel
 * constructor reads them back in the order writeToParcel writes them.
 */
package com.facebook.payments.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PaymentsDecoratorBuilder;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.facebook.redex.PCreatorEBaseShapePaymentsCommon;

/**
 * The look of a payments screen: how it animates in and out, its title bar, and whether it fills
 * the screen and shows a close button.
 */
public final class PaymentsDecoratorParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapePaymentsCommon(6);

    public final PaymentsDecoratorAnimation paymentsDecoratorAnimation;
    public final PaymentsTitleBarStyle paymentsTitleBarStyle;
    public final PaymentsTitleBarTitleStyle paymentsTitleBarTitleStyle;
    public final boolean isFullScreen;
    public final boolean showPaymentCloseButton;

    public PaymentsDecoratorParams(PaymentsDecoratorBuilder builder) {
        this.paymentsDecoratorAnimation = builder.animation;
        this.paymentsTitleBarStyle = builder.titleBarStyle;
        this.paymentsTitleBarTitleStyle = builder.titleBarTitleStyle;
        this.isFullScreen = builder.fullScreen;
        this.showPaymentCloseButton = builder.showPaymentCloseButton;
    }

    public PaymentsDecoratorParams(Parcel parcel) {
        // The three enums travel as Serializable values and are cast back, so the read order must
        // match the write order exactly.
        this.paymentsDecoratorAnimation = (PaymentsDecoratorAnimation) parcel.readSerializable();
        this.paymentsTitleBarStyle = (PaymentsTitleBarStyle) parcel.readSerializable();
        this.paymentsTitleBarTitleStyle = (PaymentsTitleBarTitleStyle) parcel.readSerializable();
        // Booleans are stored as ints, and any non-zero value reads back as true.
        this.isFullScreen = parcel.readInt() != 0;
        this.showPaymentCloseButton = parcel.readInt() != 0;
    }

    /**
     * A modal screen that slides up from the bottom under the default title bar.
     */
    public static PaymentsDecoratorParams createDefault() {
        // All values come from a fresh builder's defaults.
        return new PaymentsDecoratorParams(new PaymentsDecoratorBuilder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.paymentsDecoratorAnimation);
        parcel.writeSerializable(this.paymentsTitleBarStyle);
        parcel.writeSerializable(this.paymentsTitleBarTitleStyle);
        // true becomes 1 and false becomes 0, matching the != 0 read in the parcel constructor.
        parcel.writeInt(this.isFullScreen ? 1 : 0);
        parcel.writeInt(this.showPaymentCloseButton ? 1 : 0);
    }
}
