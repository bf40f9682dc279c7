/*
 * Holds immutable, parcelable settings for a search box, built either from a filter state or from
 * a parcel. Every nullable string and every optional integer is written as a presence flag, 0 or
 * 1, followed by the value. The parcel constructor reads them back in exactly the same order, so
 * the writer and the reader must change together. The integer fields use -1 to mean unset, equals
 * and hashCode cover all ten fields, and a scoped pill may only be shown when its text is given.
 */
package com.facebook.search.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ArgumentChecks;
import app.livingroom.FilterState;
import app.livingroom.FlagUtils;
import app.livingroom.ScopeType;

import com.facebook.redex.PCreatorEBaseShape104S0000000_104;

public final class SearchConfig implements Parcelable {

  /**
   * May be null; it is parcelled as a flag followed by the enum ordinal.
   */
  private final ScopeType searchType;

  private final String queryText;

  /**
   * This field and the other Integer fields hold -1 when unset, and a 0 flag in the parcel reads
   * back as -1.
   */
  private final Integer maxResults;

  private final Integer sortOrder;

  private final Integer cacheMode;

  private final String secondaryText;

  public final String scopedPillText;

  private final String placeholderText;

  /**
   * Construction from a filter state rejects true here unless scopedPillText is non-null.
   */
  public final boolean showScopedPill;

  private final Integer displayMode;

  /**
   * The platform reads this static field to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape104S0000000_104(4);

  @Override
  public final boolean equals(Object o) {
    // Comparing an object with itself returns true without checking any field.
    if (this != o) {

      if (!(o instanceof SearchConfig)) {
        return false;
      }

      SearchConfig that = (SearchConfig) o;
      // The enum is compared by identity, the strings through ArgumentChecks.equal and the integer
      // fields through FlagUtils.sameValue.
      if (this.searchType != that.searchType
          || !ArgumentChecks.equal(this.queryText, that.queryText)
          || !FlagUtils.sameValue(this.maxResults, that.maxResults)
          || !FlagUtils.sameValue(this.sortOrder, that.sortOrder)
          || !FlagUtils.sameValue(this.cacheMode, that.cacheMode)
          || !ArgumentChecks.equal(this.secondaryText, that.secondaryText)
          || !ArgumentChecks.equal(this.scopedPillText, that.scopedPillText)
          || !ArgumentChecks.equal(this.placeholderText, that.placeholderText)
          || this.showScopedPill != that.showScopedPill
          || !FlagUtils.sameValue(this.displayMode, that.displayMode)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // The seed is 31 plus the ordinal, or 30 when searchType is null; each later field is folded
    // in as hash * 31 + part, in the same order as equals.
    int hash =
        ArgumentChecks.hashObject(
            31 + (this.searchType == null ? -1 : this.searchType.ordinal()), this.queryText);

    int maxResultsHash;
    // An unset value adds -1 directly; any other value goes through checkValue first.
    if (FlagUtils.sameValue(this.maxResults, -1)) {
      maxResultsHash = -1;
    } else {
      maxResultsHash = this.maxResults;
      FlagUtils.checkValue(maxResultsHash);
    }

    int hashWithMaxResults = hash * 31 + maxResultsHash;

    int sortOrderHash;
    if (FlagUtils.sameValue(this.sortOrder, -1)) {
      sortOrderHash = -1;
    } else {
      sortOrderHash = this.sortOrder;
      FlagUtils.checkValue(sortOrderHash);
    }

    int hashWithSortOrder = hashWithMaxResults * 31 + sortOrderHash;

    int cacheModeHash;
    if (FlagUtils.sameValue(this.cacheMode, -1)) {
      cacheModeHash = -1;
    } else {
      cacheModeHash = this.cacheMode;
      FlagUtils.checkValue(cacheModeHash);
    }

    // The three strings and then the boolean are folded in by the helpers, one on top of the
    // other.
    int textHash =
        ArgumentChecks.hashBoolean(
            ArgumentChecks.hashObject(
                ArgumentChecks.hashObject(
                    ArgumentChecks.hashObject(
                        hashWithSortOrder * 31 + cacheModeHash, this.secondaryText),
                    this.scopedPillText),
                this.placeholderText),
            this.showScopedPill);

    int displayModeHash = -1;
    if (!FlagUtils.sameValue(this.displayMode, -1)) {
      displayModeHash = this.displayMode;
      FlagUtils.checkValue(displayModeHash);
    }

    return textHash * 31 + displayModeHash;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Each field follows the same pattern: 0 for absent, or 1 followed by the value.
    if (this.searchType == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.searchType.ordinal());
    }
    if (this.queryText == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(this.queryText);
    }
    if (FlagUtils.sameValue(this.maxResults, -1)) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      int i2 = this.maxResults;
      FlagUtils.checkValue(i2);
      parcel.writeInt(i2);
    }
    if (FlagUtils.sameValue(this.sortOrder, -1)) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      int i3 = this.sortOrder;
      FlagUtils.checkValue(i3);
      parcel.writeInt(i3);
    }
    if (FlagUtils.sameValue(this.cacheMode, -1)) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      int i4 = this.cacheMode;
      FlagUtils.checkValue(i4);
      parcel.writeInt(i4);
    }
    if (this.secondaryText == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(this.secondaryText);
    }
    if (this.scopedPillText == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(this.scopedPillText);
    }
    if (this.placeholderText == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(this.placeholderText);
    }
    // The boolean has no presence flag and is written as 1 or 0.
    parcel.writeInt(this.showScopedPill ? 1 : 0);

    // displayMode is the last field, so an unset value ends the parcel after its 0 flag.
    if (FlagUtils.sameValue(this.displayMode, -1)) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    int i5 = this.displayMode;
    FlagUtils.checkValue(i5);
    parcel.writeInt(i5);
  }

  /**
   * secondaryText is always null when built this way, so only a parcel can supply one.
   */
  public SearchConfig(FilterState fbFilter) {
    this.searchType = fbFilter.scope;
    this.queryText = fbFilter.query;
    this.maxResults = fbFilter.minValue;
    this.sortOrder = fbFilter.pageSize;
    this.cacheMode = fbFilter.pageOffset;
    this.secondaryText = null;
    this.scopedPillText = fbFilter.sortOrder;
    this.placeholderText = fbFilter.filterText;
    this.showScopedPill = fbFilter.enabled;
    this.displayMode = fbFilter.maxCount;
    // The check passes when the pill is hidden or its text is present; an enabled state with a
    // null sortOrder throws.
    if (!this.showScopedPill || (this.showScopedPill && this.scopedPillText != null)) {
      return;
    }
    throw new IllegalArgumentException(
        String.valueOf(
            "Please specify scoped pill text in SearchConfig if you want to show scoped search pill in search box"));
  }

  /**
   * Reads the fields in writeToParcel's order; a 0 flag yields null for a string or enum, or -1
   * for an integer.
   */
  public SearchConfig(Parcel parcel) {
    boolean z = true;
    if (parcel.readInt() == 0) {
      this.searchType = null;
    } else {
      // The stored ordinal indexes ScopeType.values(); a value outside that range throws
      // ArrayIndexOutOfBoundsException.
      this.searchType = ScopeType.values()[parcel.readInt()];
    }
    if (parcel.readInt() == 0) {
      this.queryText = null;
    } else {
      this.queryText = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      this.maxResults = -1;
    } else {
      // The stored integer selects an entry of the array from FlagUtils.values, whose argument
      // differs from field to field.
      this.maxResults = FlagUtils.values(1)[parcel.readInt()];
    }
    if (parcel.readInt() == 0) {
      this.sortOrder = -1;
    } else {
      this.sortOrder = FlagUtils.values(5)[parcel.readInt()];
    }
    if (parcel.readInt() == 0) {
      this.cacheMode = -1;
    } else {
      this.cacheMode = FlagUtils.values(1)[parcel.readInt()];
    }
    if (parcel.readInt() == 0) {
      this.secondaryText = null;
    } else {
      this.secondaryText = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      this.scopedPillText = null;
    } else {
      this.scopedPillText = parcel.readString();
    }
    if (parcel.readInt() == 0) {
      this.placeholderText = null;
    } else {
      this.placeholderText = parcel.readString();
    }
    // Any stored value other than 1 reads as false.
    this.showScopedPill = parcel.readInt() == 1 ? z : false;
    if (parcel.readInt() == 0) {
      this.displayMode = -1;
      return;
    }
    this.displayMode = FlagUtils.values(2)[parcel.readInt()];
  }
}
