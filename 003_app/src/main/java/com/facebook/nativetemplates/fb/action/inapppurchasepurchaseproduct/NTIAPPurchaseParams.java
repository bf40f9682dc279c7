/*
 * Immutable Parcelable value holding the product ids, an enabled flag, a product type and a
 * purchase type for an in-app purchase. It is built either from a builder, which rejects null
 * strings, or from a Parcel written by writeToParcel, so those two must keep the same field order.
 * equals and hashCode both cover all five fields, so equal instances hash alike.
 */
package com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct;

import app.livingroom.ArgumentChecks;
import app.livingroom.PurchaseParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ParcelableCreatorShape;

public final class NTIAPPurchaseParams implements Parcelable {
  /**
   * Android finds this static field named CREATOR by reflection when rebuilding the object from a
   * Parcel.
   */
  public static final Parcelable.Creator CREATOR = new ParcelableCreatorShape(1);
  public final String externalProductId;
  public final String fbProductId;
  public final boolean enabled;
  public final String productType;
  public final String purchaseType;

  public final int describeContents() {
    return 0;
  }

  /**
   * result starts true so the same reference returns at once; any other object is equal only when
   * all four strings match by value and the flags match by ==.
   */
  public final boolean equals(Object other) {
    boolean result = true;
    if (this != other) {
      if (other instanceof NTIAPPurchaseParams) {
        NTIAPPurchaseParams params = (NTIAPPurchaseParams) other;
        if (ArgumentChecks.equal(this.externalProductId, params.externalProductId)
            && ArgumentChecks.equal(this.fbProductId, params.fbProductId)
            && this.enabled == params.enabled
            && ArgumentChecks.equal(this.productType, params.productType)
            && ArgumentChecks.equal(this.purchaseType, params.purchaseType)) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  /**
   * Folds the fields in declaration order, starting from a seed of 1, so changing the order
   * changes every hash.
   */
  public final int hashCode() {
    return ArgumentChecks.hashObject(
        ArgumentChecks.hashObject(
            ArgumentChecks.hashBoolean(
                ArgumentChecks.hashObject(
                    ArgumentChecks.hashObject(1, this.externalProductId), this.fbProductId),
                this.enabled),
            this.productType),
        this.purchaseType);
  }

  /**
   * The write order here must match the read order in the Parcel constructor; the flag travels as
   * an int 1 or 0.
   */
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.externalProductId);
    dest.writeString(this.fbProductId);
    dest.writeInt(this.enabled ? 1 : 0);
    dest.writeString(this.productType);
    dest.writeString(this.purchaseType);
  }

  /**
   * Each string goes through checkNotNull with its field name before it is stored; enabled is a
   * primitive and needs no check.
   */
  public NTIAPPurchaseParams(PurchaseParamsBuilder builder) {
    String str = builder.externalProductId;
    ArgumentChecks.checkNotNull(str, "externalProductId");
    this.externalProductId = str;
    String str2 = builder.fbProductId;
    ArgumentChecks.checkNotNull(str2, "fbProductId");
    this.fbProductId = str2;
    this.enabled = builder.enabled;
    String str3 = builder.productType;
    ArgumentChecks.checkNotNull(str3, "productType");
    this.productType = str3;
    String str4 = builder.purchaseType;
    ArgumentChecks.checkNotNull(str4, "purchaseType");
    this.purchaseType = str4;
  }

  public NTIAPPurchaseParams(Parcel parcel) {
    this.externalProductId = parcel.readString();
    this.fbProductId = parcel.readString();
    // Any int other than 1, not just 0, reads back as false.
    this.enabled = parcel.readInt() == 1;
    this.productType = parcel.readString();
    this.purchaseType = parcel.readString();
  }
}
