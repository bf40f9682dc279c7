/*
 * Tells which class asks for a fetch and which analytics, module and feature tags go with it, and
 * carries that between components as a Parcelable. The many static factories all end in the two
 * constructors. Shorter factories fill missing tags by copying: one tag fills all three tag
 * fields, and a pair of tags puts the module tag in the feature tag too. Equality, hashing and
 * parceling use only the class name and the three tags, so the context chain is neither compared
 * nor kept across a parcel.
 */
package com.facebook.common.callercontext;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Says who asks for a fetch or an image: the calling class, and the analytics, module and
 * feature tags that its logs go under.
 */
public class CallerContext implements Parcelable {
    /**
     * Shared fallback context, with "unknown" as the calling class and all three tags null.
     */
    public static final CallerContext A06 = new CallerContext("unknown", null, null, null);
    /** When set, toString also writes the context chain the call is made from. */
    public static boolean A05;
    /**
     * Rebuilds through the Parcel constructor, so every unparceled context has a null chain.
     */
    public static final Parcelable.Creator<CallerContext> CREATOR = new Parcelable.Creator<CallerContext>() {
        @Override
        public CallerContext createFromParcel(Parcel parcel) {
            return new CallerContext(parcel);
        }

        @Override
        public CallerContext[] newArray(int size) {
            return new CallerContext[size];
        }
    };

    /**
     * Assigned from the same argument as callingClassName in the only constructor that sets
     * fields, so the two always hold the same string.
     */
    public final String A01;
    public final String callingClassName;
    public final String analyticsTag;
    public final String moduleAnalyticsTag;
    public final String featureTag;
    /** Where in the screen's tree the call is made, or null. */
    public final ContextChain A00;

    public CallerContext(String callingClassName, String analyticsTag, String moduleAnalyticsTag, String featureTag) {
        this(callingClassName, analyticsTag, moduleAnalyticsTag, featureTag, null);
    }

    /**
     * Every other constructor and factory ends here. No argument is checked, so nulls are stored
     * as given.
     */
    public CallerContext(String callingClassName, String analyticsTag, String moduleAnalyticsTag, String featureTag, ContextChain contextChain) {
        this.A00 = contextChain;
        this.A01 = callingClassName;
        this.callingClassName = callingClassName;
        this.analyticsTag = analyticsTag;
        this.moduleAnalyticsTag = moduleAnalyticsTag;
        this.featureTag = featureTag;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them: class name, analytics tag,
     * module tag, feature tag. Changing either order mixes up the fields.
     */
    public CallerContext(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    /** A caller context for a spot in the screen's tree, named after the link the call is made from. */
    public static CallerContext A04(ContextChain contextChain) {
        // Throws NullPointerException when contextChain is null, because its name is read before
        // anything else.
        return new CallerContext(contextChain.name, null, null, null, contextChain);
    }

    /** The caller context, moved to a spot in the screen's tree. */
    public static CallerContext A01(CallerContext callerContext, ContextChain contextChain) {
        // Copies the class name and all three tags and changes only the chain, so the result is
        // equal to the input under equals.
        return new CallerContext(callerContext.callingClassName, callerContext.analyticsTag, callerContext.moduleAnalyticsTag, callerContext.featureTag, contextChain);
    }

    public static CallerContext A0A(String callingClassName) {
        return new CallerContext(callingClassName, null, null, null);
    }

    public static CallerContext A05(Class callingClass) {
        // Uses the simple name only, so same-named classes in different packages give equal
        // contexts.
        return A0A(callingClass.getSimpleName());
    }

    public static CallerContext A07(Class callingClass, String analyticsTag) {
        return A0B(callingClass.getSimpleName(), analyticsTag);
    }

    public static CallerContext A0B(String callingClassName, String analyticsTag) {
        // One tag fills all three tag fields. For example, A0B("Feed", "news") gives analytics,
        // module and feature tag all "news".
        return new CallerContext(callingClassName, analyticsTag, analyticsTag, analyticsTag);
    }

    public static CallerContext A09(Class callingClass, String analyticsTag, String moduleAnalyticsTag) {
        // The module tag doubles as the feature tag. For example, tags ("a", "m") give analytics
        // "a", module "m" and feature "m".
        return new CallerContext(callingClass.getSimpleName(), analyticsTag, moduleAnalyticsTag, moduleAnalyticsTag);
    }

    public static CallerContext A0C(String callingClassName, String analyticsTag, String moduleAnalyticsTag) {
        return new CallerContext(callingClassName, analyticsTag, moduleAnalyticsTag, moduleAnalyticsTag);
    }

    public static CallerContext A0D(String callingClassName, String analyticsTag, String moduleAnalyticsTag, String featureTag) {
        // The only factory that sets all four fields independently.
        return new CallerContext(callingClassName, analyticsTag, moduleAnalyticsTag, featureTag);
    }

    /** The calling class and its analytics tag, or the tag taken from the class when none is given. */
    public static CallerContext A08(Class callingClass, String analyticsTag) {
        // Forwards to A07 unchanged, so a null tag stays null in all three tag fields.
        return A07(callingClass, analyticsTag);
    }

    /**
     * The fromClass, forClass, create, of, fromClassAndTag, A0E, fromTag, fromName and forTag
     * factories below only forward. Class forms go through A05 or A07, and String forms go to A0A
     * or A0B, so they share those methods' tag filling.
     */
    public static CallerContext fromClass(Class callingClass) {
        return A05(callingClass);
    }

    public static CallerContext fromClass(Class callingClass, String analyticsTag) {
        return A07(callingClass, analyticsTag);
    }

    public static CallerContext forClass(Class callingClass) {
        return A05(callingClass);
    }

    public static CallerContext forClass(Class callingClass, String analyticsTag) {
        return A07(callingClass, analyticsTag);
    }

    public static CallerContext create(Class callingClass, String analyticsTag) {
        return A07(callingClass, analyticsTag);
    }

    public static CallerContext create(String callingClassName, String analyticsTag) {
        return A0B(callingClassName, analyticsTag);
    }

    public static CallerContext of(Class callingClass, String analyticsTag) {
        return A07(callingClass, analyticsTag);
    }

    public static CallerContext of(String callingClassName, String analyticsTag) {
        return A0B(callingClassName, analyticsTag);
    }

    public static CallerContext fromClassAndTag(Class callingClass, String analyticsTag) {
        return A07(callingClass, analyticsTag);
    }

    public static CallerContext A0E(String callingClassName) {
        return A0A(callingClassName);
    }

    public static CallerContext fromTag(String callingClassName) {
        return A0A(callingClassName);
    }

    public static CallerContext fromName(String callingClassName) {
        return A0A(callingClassName);
    }

    public static CallerContext forTag(String callingClassName) {
        return A0A(callingClassName);
    }

    public static CallerContext create(String callingClassName) {
        return A0A(callingClassName);
    }

    /**
     * A0G and getAnalyticsTag return the same field, and getCallerId and getCallerName both return
     * the class name.
     */
    public String A0G() {
        return this.analyticsTag;
    }

    public String A0H() {
        return this.featureTag;
    }

    public String A0I() {
        return this.moduleAnalyticsTag;
    }

    public String getAnalyticsTag() {
        return this.analyticsTag;
    }

    public String getCallerId() {
        return this.callingClassName;
    }

    public String getCallerName() {
        return this.callingClassName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the four strings are written; the chain in A00 is dropped, so a parceled context
        // comes back without it.
        parcel.writeString(this.callingClassName);
        parcel.writeString(this.analyticsTag);
        parcel.writeString(this.moduleAnalyticsTag);
        parcel.writeString(this.featureTag);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false. A subclass instance with
        // the same four fields compares equal.
        if (!(other instanceof CallerContext)) {
            return false;
        }
        CallerContext that = (CallerContext) other;
        // A00 and A01 are left out, so contexts that differ only in their chain are equal.
        // hashCode hashes the same four fields to stay consistent with this.
        return Objects.equals(this.callingClassName, that.callingClassName) && Objects.equals(this.analyticsTag, that.analyticsTag) && Objects.equals(this.moduleAnalyticsTag, that.moduleAnalyticsTag) && Objects.equals(this.featureTag, that.featureTag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.callingClassName, this.analyticsTag, this.moduleAnalyticsTag, this.featureTag);
    }

    @Override
    public String toString() {
        // For example, class "Feed" with a null tag prints "Feed(null)". The "/" and the chain's
        // string are appended only when A05 is set and a chain exists.
        return this.callingClassName + "(" + this.analyticsTag + ")" + (A05 && this.A00 != null ? "/" + this.A00 : "");
    }
}
