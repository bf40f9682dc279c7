/*
 * Holds one validation rule for a form field: a rule value, a rule type and the error message tied
 * to it, with equality, hashing and Parcel round-tripping inside AddressFormField. writeToParcel
 * and the Parcel constructor share one order: ruleValue, ruleType, then errorMessage. Each one
 * sits behind a 0/1 presence flag, and the type is stored as its ordinal.
 */
package com.facebook.payments.shipping.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.PaymentsFormValidationRuleBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPaymentsFormValidationRuleType;
import com.facebook.redex.PCreatorEBaseShape84S0000000_84;

public final class PaymentsFormValidationRule implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape84S0000000_84(6);
    private final String errorMessage;
    private final GraphQLPaymentsFormValidationRuleType ruleType;
    private final String ruleValue;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof PaymentsFormValidationRule) {
            PaymentsFormValidationRule paymentsFormValidationRule = (PaymentsFormValidationRule) object;
            // ruleType is compared by identity, which is enough for enum constants; the two
            // strings go through ArgumentChecks.areEqual.
            return ArgumentChecks.areEqual(this.ruleValue, paymentsFormValidationRule.ruleValue) && this.ruleType == paymentsFormValidationRule.ruleType && ArgumentChecks.areEqual(this.errorMessage, paymentsFormValidationRule.errorMessage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // ruleValue is folded into a seed of 1 and the result is multiplied by 31. Then ruleType's
        // ordinal is added, or -1 for null, and errorMessage is folded last; for example, an
        // intermediate of 7 and ordinal 3 gives 7*31+3 = 220.
        int hash = ArgumentChecks.hash(1, this.ruleValue) * 31;
        return ArgumentChecks.hash(hash + (this.ruleType == null ? -1 : this.ruleType.ordinal()), this.errorMessage);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.ruleValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.ruleValue);
        }
        if (this.ruleType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Stored as an ordinal, so the reader's values()[ordinal] restores the same constant
            // only while GraphQLPaymentsFormValidationRuleType keeps its order.
            parcel.writeInt(this.ruleType.ordinal());
        }
        if (this.errorMessage == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.errorMessage);
    }

    /**
     * Takes the three builder values by assignment.
     */
    public PaymentsFormValidationRule(PaymentsFormValidationRuleBuilder paymentsFormValidationRuleBuilder) {
        this.ruleValue = paymentsFormValidationRuleBuilder.ruleValue;
        this.ruleType = paymentsFormValidationRuleBuilder.ruleType;
        this.errorMessage = paymentsFormValidationRuleBuilder.errorMessage;
    }

    public PaymentsFormValidationRule(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.ruleValue = null;
        } else {
            this.ruleValue = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.ruleType = null;
        } else {
            this.ruleType = GraphQLPaymentsFormValidationRuleType.values()[parcel.readInt()];
        }
        if (parcel.readInt() == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = parcel.readString();
        }
    }
}
