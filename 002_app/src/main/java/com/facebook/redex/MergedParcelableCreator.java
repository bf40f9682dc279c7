package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Creator shared by parcelable types whose own creators were merged into one class. The same type
 * index stands for different types in different groups, so each instance serves the class whose
 * static CREATOR field built it, and that class is taken from the caller when it is made.
 */
public class MergedParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /** Chosen when the creator is made and never changed. */
    public final int typeIndex;
    private final Class owner;

    public MergedParcelableCreator(int i) {
        this.typeIndex = i;
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int frame = 1;
        // A subclass's constructor stands between this one and the owner's static initializer.
        while (stack[frame].getMethodName().equals("<init>")) {
            frame++;
        }
        String ownerName = stack[frame].getClassName();
        try {
            this.owner = Class.forName(ownerName, false, MergedParcelableCreator.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(ownerName, e);
        }
    }

    /**
     * Reads the owner back the way it wrote itself: through its Parcel constructor, as its one
     * static instance, or from the single string it wrote (a static factory or a String
     * constructor takes it).
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            try {
                Constructor constructor = owner.getDeclaredConstructor(Parcel.class);
                constructor.setAccessible(true);
                return constructor.newInstance(parcel);
            } catch (NoSuchMethodException e) {
                // Not built from the parcel's fields: try the other forms below.
            }
            Field single = null;
            int instances = 0;
            for (Field field : owner.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == owner) {
                    single = field;
                    instances++;
                }
            }
            // A singleton: one static instance, and no public constructor to make another.
            if (instances == 1 && owner.getConstructors().length == 0) {
                single.setAccessible(true);
                return single.get(null);
            }
            String value = parcel.readString();
            for (Method method : owner.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.getReturnType() == owner
                        && method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == String.class) {
                    method.setAccessible(true);
                    return method.invoke(null, value);
                }
            }
            Constructor constructor = owner.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            return constructor.newInstance(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + owner.getName() + " (type " + typeIndex + ") from a parcel", e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) Array.newInstance(owner, i);
    }
}
