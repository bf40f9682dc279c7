package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Parcel reads and writes for the values Parcel has no call for: booleans, enums and lists. */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** Writes the constant's name, or null. */
    public static void writeEnum(Parcel parcel, Enum value) {
        parcel.writeString(value == null ? null : value.name());
    }

    public static Enum readEnum(Parcel parcel, Class type) {
        String name = parcel.readString();
        return name == null ? null : Enum.valueOf(type, name);
    }

    /** Writes 0 for a null list, else 1 and the list, as readImmutableList reads it back. */
    public static void writeNullableList(Parcel parcel, List list) {
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeList(list);
    }

    public static ImmutableList readImmutableList(Parcel parcel) {
        ArrayList list = new ArrayList();
        parcel.readList(list, ParcelUtil.class.getClassLoader());
        return ImmutableList.copyOf(list);
    }

    public static Parcelable readParcelable(Parcel parcel, Class type) {
        return parcel.readParcelable(type.getClassLoader());
    }
}
