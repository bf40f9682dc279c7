/*
 * Holds one title bar button as values copied out of a TitleBarButtonSpecBuilder, which each
 * static factory hands out fresh. The spec can cross a Parcel, but only its ints, booleans and
 * strings go, with booleans sent as 1 or 0 ints. Equality and hashing run over the single array
 * built by values(), so a new field has to be added in step to that array, both constructors and
 * the parcel order.
 */
package com.facebook.widget.titlebar;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.livingroom.TitleBarButtonSpecBuilder;

import java.util.Arrays;

/**
 * A title bar button, fixed when its builder builds it. Two specs are equal when all their values
 * are.
 */
public final class TitleBarButtonSpec implements Parcelable {
    /**
     * Rebuilds through the Parcel constructor, which reads in exactly the order writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<TitleBarButtonSpec> CREATOR = new Parcelable.Creator<TitleBarButtonSpec>() {
        @Override
        public TitleBarButtonSpec createFromParcel(Parcel parcel) {
            return new TitleBarButtonSpec(parcel);
        }

        @Override
        public TitleBarButtonSpec[] newArray(int size) {
            return new TitleBarButtonSpec[size];
        }
    };
    /** A spec for no button: a title bar given it shows none. */
    public static final TitleBarButtonSpec NO_BUTTON;

    static {
        // Built once when the class loads. Only visible is set; every other value is whatever a
        // new builder starts with.
        TitleBarButtonSpecBuilder builder = new TitleBarButtonSpecBuilder();
        builder.visible = false;
        NO_BUTTON = builder.build();
    }

    public final int actionViewResId;
    public final String contentDescription;
    public final View customView;
    public final boolean dismissOnClick;
    /**
     * Unlike the other copied values this one is not final, so it can be changed after the spec is
     * built, and equals and hashCode see its current value.
     */
    public boolean enabled;
    public final boolean hasCustomTint;
    public final boolean hasDivider;
    public final Drawable icon;
    public final boolean keepOpen;
    public final int paddingRes;
    public final boolean selected;
    public final boolean showTextOnly;
    public final boolean visible;
    public final boolean visibleInMenu;
    public final int glyphColor;
    public final int iconResId;
    public final int disabledGlyphColor;
    public final int textAppearance;
    public final int width;
    public final int buttonId;
    public final String title;
    public final String tooltip;
    public final int showAsAction;
    public final String secondaryText;
    public final boolean showIconOnly;
    public final String subtitle;
    public final String accessibilityLabel;
    /** Not parcelled: a spec read back from a parcel has none. */
    public final String buttonTag;
    /** Handed to a custom action view; no builder sets it. */
    public CustomTitleBarButtonInitParams customButtonInitParams;

    /**
     * Copies each builder value once, so reassigning a builder field afterwards does not reach the
     * spec. customButtonInitParams is not copied and stays null.
     */
    public TitleBarButtonSpec(TitleBarButtonSpecBuilder builder) {
        this.actionViewResId = builder.actionViewResId;
        this.contentDescription = builder.contentDescription;
        this.customView = builder.customView;
        this.dismissOnClick = builder.dismissOnClick;
        this.enabled = builder.enabled;
        this.hasCustomTint = builder.hasCustomTint;
        this.hasDivider = builder.hasDivider;
        this.icon = builder.icon;
        this.keepOpen = builder.keepOpen;
        this.paddingRes = builder.paddingRes;
        this.selected = builder.selected;
        this.showTextOnly = builder.showTextOnly;
        this.visible = builder.visible;
        this.visibleInMenu = builder.visibleInMenu;
        this.glyphColor = builder.glyphColor;
        this.iconResId = builder.iconResId;
        this.disabledGlyphColor = builder.disabledGlyphColor;
        this.textAppearance = builder.textAppearance;
        this.width = builder.width;
        this.buttonId = builder.buttonId;
        this.title = builder.title;
        this.tooltip = builder.tooltip;
        this.showAsAction = builder.showAsAction;
        this.secondaryText = builder.secondaryText;
        this.showIconOnly = builder.showIconOnly;
        this.subtitle = builder.subtitle;
        this.accessibilityLabel = builder.accessibilityLabel;
        this.buttonTag = builder.buttonTag;
    }

    /** The view and the drawable stay behind: a spec read from a parcel has neither. */
    public TitleBarButtonSpec(Parcel parcel) {
        // Reads nine ints, then ten booleans stored as ints, then six strings, mirroring
        // writeToParcel; swapping one read would shift every later value into the wrong field.
        this.actionViewResId = parcel.readInt();
        this.paddingRes = parcel.readInt();
        this.glyphColor = parcel.readInt();
        this.iconResId = parcel.readInt();
        this.disabledGlyphColor = parcel.readInt();
        this.textAppearance = parcel.readInt();
        this.width = parcel.readInt();
        this.buttonId = parcel.readInt();
        this.showAsAction = parcel.readInt();
        // Any nonzero int reads as true, while writeToParcel only writes 1 or 0.
        this.dismissOnClick = parcel.readInt() != 0;
        this.enabled = parcel.readInt() != 0;
        this.hasCustomTint = parcel.readInt() != 0;
        this.hasDivider = parcel.readInt() != 0;
        this.keepOpen = parcel.readInt() != 0;
        this.selected = parcel.readInt() != 0;
        this.showTextOnly = parcel.readInt() != 0;
        this.visible = parcel.readInt() != 0;
        this.visibleInMenu = parcel.readInt() != 0;
        this.showIconOnly = parcel.readInt() != 0;
        this.contentDescription = parcel.readString();
        this.title = parcel.readString();
        this.tooltip = parcel.readString();
        this.secondaryText = parcel.readString();
        this.subtitle = parcel.readString();
        this.accessibilityLabel = parcel.readString();
        // customButtonInitParams is not set here either, so it stays null like these three.
        this.buttonTag = null;
        this.customView = null;
        this.icon = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Same order the Parcel constructor reads; for example enabled is the eleventh int, after
        // the nine plain ints and dismissOnClick.
        parcel.writeInt(this.actionViewResId);
        parcel.writeInt(this.paddingRes);
        parcel.writeInt(this.glyphColor);
        parcel.writeInt(this.iconResId);
        parcel.writeInt(this.disabledGlyphColor);
        parcel.writeInt(this.textAppearance);
        parcel.writeInt(this.width);
        parcel.writeInt(this.buttonId);
        parcel.writeInt(this.showAsAction);
        // Booleans become 1 or 0 so they share the int slots.
        parcel.writeInt(this.dismissOnClick ? 1 : 0);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.hasCustomTint ? 1 : 0);
        parcel.writeInt(this.hasDivider ? 1 : 0);
        parcel.writeInt(this.keepOpen ? 1 : 0);
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeInt(this.showTextOnly ? 1 : 0);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeInt(this.visibleInMenu ? 1 : 0);
        parcel.writeInt(this.showIconOnly ? 1 : 0);
        parcel.writeString(this.contentDescription);
        parcel.writeString(this.title);
        parcel.writeString(this.tooltip);
        parcel.writeString(this.secondaryText);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.accessibilityLabel);
    }

    /**
     * Returns a new, separate builder on each call; builder() and A00() just forward here.
     */
    public static TitleBarButtonSpecBuilder newBuilder() {
        return new TitleBarButtonSpecBuilder();
    }

    public static TitleBarButtonSpecBuilder builder() {
        return newBuilder();
    }

    public static TitleBarButtonSpecBuilder A00() {
        return newBuilder();
    }

    /**
     * Lists every compared value in one fixed order, boxing ints and booleans so Arrays.equals and
     * Arrays.hashCode compare them by value. buttonTag is absent, so two specs differing only in
     * tag are equal. A spec read from a parcel equals its source only when customView, icon and
     * customButtonInitParams were all null there.
     */
    private Object[] values() {
        return new Object[] {actionViewResId, contentDescription, customView, dismissOnClick, enabled, hasCustomTint, hasDivider,
            icon, keepOpen, paddingRes, selected, showTextOnly, visible, visibleInMenu, glyphColor, iconResId, disabledGlyphColor,
            textAppearance, width, buttonId, title, tooltip, showAsAction, secondaryText, showIconOnly, subtitle, accessibilityLabel,
            customButtonInitParams};
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same instance; otherwise compares both arrays slot by slot,
        // where a null matches only a null.
        return this == other || other instanceof TitleBarButtonSpec && Arrays.equals(values(), ((TitleBarButtonSpec) other).values());
    }

    @Override
    public int hashCode() {
        // Built from the same array as equals, so equal specs get the same hash.
        return Arrays.hashCode(values());
    }
}
