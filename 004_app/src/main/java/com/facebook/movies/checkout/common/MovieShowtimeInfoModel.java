/*
 * Holds an immutable snapshot of one movie showtime (movie, theater, checkout type, display texts
 * and timestamp) and carries it between Android components as a Parcelable. Instances come either
 * from a MovieShowtimeInfoBuilder, whose fields are copied one to one, or from a Parcel produced
 * by writeToParcel, and the Parcel constructor must read fields in exactly the order they were
 * written. The theater is a nested MovieTheaterInfoModel that is parcelled through its own
 * writeToParcel and constructor. equals and hashCode both run over all nine fields in declaration
 * order.
 */
package com.facebook.movies.checkout.common;

import app.livingroom.ArgumentChecks;
import app.livingroom.MovieShowtimeInfoBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLMovieShowtimeCheckoutType;
import com.facebook.redex.PCreatorEBaseShape59S0000000_59;

public final class MovieShowtimeInfoModel implements Parcelable {
    /**
     * Parcel.readParcelable finds this static field by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape59S0000000_59(8);
    public final String movieId;
    public final String movieTitle;
    public final MovieTheaterInfoModel movieTheaterInfo;
    /**
     * May be null; it is parcelled as its ordinal, so writer and reader must share the same enum
     * constant order.
     */
    public final GraphQLMovieShowtimeCheckoutType showtimeCheckoutType;
    public final String showtimeId;
    public final String showtimeDateText;
    public final String showtimeTimeText;
    public final String showtimeFormat;
    /**
     * A primitive with no null state, so it is written without a presence flag, as the last value
     * in the Parcel.
     */
    public final long showtimeTimestamp;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object instanceof MovieShowtimeInfoModel) {
            MovieShowtimeInfoModel movieShowtimeInfoModel = (MovieShowtimeInfoModel) object;
            // The checkout type is compared with ==, which is enough for enum constants, and the
            // timestamp is compared by value; every other field goes through ArgumentChecks.equal,
            // and the first mismatch makes the result false.
            if (!(ArgumentChecks.equal(this.movieId, movieShowtimeInfoModel.movieId) && ArgumentChecks.equal(this.movieTitle, movieShowtimeInfoModel.movieTitle) && ArgumentChecks.equal(this.movieTheaterInfo, movieShowtimeInfoModel.movieTheaterInfo) && this.showtimeCheckoutType == movieShowtimeInfoModel.showtimeCheckoutType && ArgumentChecks.equal(this.showtimeId, movieShowtimeInfoModel.showtimeId) && ArgumentChecks.equal(this.showtimeDateText, movieShowtimeInfoModel.showtimeDateText) && ArgumentChecks.equal(this.showtimeTimeText, movieShowtimeInfoModel.showtimeTimeText) && ArgumentChecks.equal(this.showtimeFormat, movieShowtimeInfoModel.showtimeFormat) && this.showtimeTimestamp == movieShowtimeInfoModel.showtimeTimestamp)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(1, this.movieId), this.movieTitle), this.movieTheaterInfo);
        GraphQLMovieShowtimeCheckoutType graphQLMovieShowtimeCheckoutType = this.showtimeCheckoutType;
        // The checkout type is folded in by hand as hash*31 plus its ordinal, or -1 when null; for
        // example, a running hash of 10 and ordinal 2 give 312 before the four strings and the
        // timestamp are chained on.
        return ArgumentChecks.hashLong(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash(ArgumentChecks.hash((hash * 31) + (graphQLMovieShowtimeCheckoutType == null ? -1 : graphQLMovieShowtimeCheckoutType.ordinal()), this.showtimeId), this.showtimeDateText), this.showtimeTimeText), this.showtimeFormat), this.showtimeTimestamp);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows).
        if (this.movieId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.movieId);
        }
        if (this.movieTitle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.movieTitle);
        }
        if (this.movieTheaterInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested theater writes its own flag-and-value pairs inside this Parcel, between
            // the title and the checkout type.
            parcel.writeParcelable(this.movieTheaterInfo, i);
        }
        if (this.showtimeCheckoutType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Only the ordinal is written; the Parcel constructor maps it back through values().
            parcel.writeInt(this.showtimeCheckoutType.ordinal());
        }
        if (this.showtimeId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.showtimeId);
        }
        if (this.showtimeDateText == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.showtimeDateText);
        }
        if (this.showtimeTimeText == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.showtimeTimeText);
        }
        if (this.showtimeFormat == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.showtimeFormat);
        }
        // Written last, matching the final readLong in the Parcel constructor.
        parcel.writeLong(this.showtimeTimestamp);
    }

    /**
     * Copies the builder's fields without any checks, so every field except the timestamp may end
     * up null.
     */
    public MovieShowtimeInfoModel(MovieShowtimeInfoBuilder movieShowtimeInfoBuilder) {
        this.movieId = movieShowtimeInfoBuilder.movieId;
        this.movieTitle = movieShowtimeInfoBuilder.movieTitle;
        this.movieTheaterInfo = movieShowtimeInfoBuilder.movieTheaterInfo;
        this.showtimeCheckoutType = movieShowtimeInfoBuilder.showtimeCheckoutType;
        this.showtimeId = movieShowtimeInfoBuilder.showtimeId;
        this.showtimeDateText = movieShowtimeInfoBuilder.showtimeDateText;
        this.showtimeTimeText = movieShowtimeInfoBuilder.showtimeTimeText;
        this.showtimeFormat = movieShowtimeInfoBuilder.showtimeFormat;
        this.showtimeTimestamp = movieShowtimeInfoBuilder.showtimeTimestamp;
    }

    /**
     * Mirrors writeToParcel step by step: one flag int per nullable field, a value read only when
     * the flag is nonzero, then the timestamp; reading out of order would shift every later field.
     */
    public MovieShowtimeInfoModel(Parcel parcel) {
        String str = null;
        this.movieId = parcel.readInt() == 0 ? null : parcel.readString();
        this.movieTitle = parcel.readInt() == 0 ? null : parcel.readString();
        // Passing MovieTheaterInfoModel's class loader lets readParcelable locate that class and
        // its CREATOR.
        this.movieTheaterInfo = parcel.readInt() == 0 ? null : (MovieTheaterInfoModel) parcel.readParcelable(MovieTheaterInfoModel.class.getClassLoader());
        // Consumes two ints, the flag and then the ordinal that indexes values(); an ordinal
        // outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.showtimeCheckoutType = parcel.readInt() == 0 ? null : GraphQLMovieShowtimeCheckoutType.values()[parcel.readInt()];
        this.showtimeId = parcel.readInt() == 0 ? null : parcel.readString();
        this.showtimeDateText = parcel.readInt() == 0 ? null : parcel.readString();
        this.showtimeTimeText = parcel.readInt() == 0 ? null : parcel.readString();
        if (parcel.readInt() != 0) {
            str = parcel.readString();
        }
        this.showtimeFormat = str;
        this.showtimeTimestamp = parcel.readLong();
    }
}
