package com.facebook.java2js;

import app.livingroom.JsNativeFunction;
import app.livingroom.JsObjectBinding;
import app.livingroom.TracePoint;
import app.livingroom.TraceSection;

import com.google.common.base.Preconditions;

/**
 * A JavaScript or Java value encoded into a single NaN-boxed long.
 */
public final class LocalJSRef {

  public static final long TAG_MASK = ((1L << 16) - 1L) << 48;
  public static final long INTEGER_MASK = ((1L << 32) - 1L) << 0;
  public static final long JAVA_SCRIPT_TYPE_MASK = ((1L << 8) - 1L) << 32;
  public static final long JAVA_OBJECT_OBJECT_ID_MASK = ((1L << 16) - 1L) << 0;
  public static final long JAVA_OBJECT_ARENA_ID_MASK = ((1L << 24) - 1L) << 16;
  public static final long JAVA_OBJECT_TYPE_MASK = ((1L << 6) - 1L) << 42;

  public static final long JAVA_OBJECT_MAX_OBJECT_ID = JAVA_OBJECT_OBJECT_ID_MASK;
  // Half the bit space because the high most bit in the arena ID field is used for sign.
  public static final long JAVA_OBJECT_MAX_ABS_ARENA_ID =
      (JAVA_OBJECT_ARENA_ID_MASK >> 16) >> 1;

  // The upper 16 bits hold the tag; any value without one of these tags is a double.
  // {0xFFF1, 0x0000_0000_0000} = JS UNDEFINED
  // {0xFFF1, 0x0000_0000_0001} = JS NULL
  // {0xFFF2, 0x0000_0000_0000} = BOOLEAN FALSE
  // {0xFFF2, 0x0000_0000_0001} = BOOLEAN TRUE
  // {0xFFF3, 0x0000_xxxx_xxxx} = INTEGER
  // {0xFFF4, 0xxxxx_xxxx_xxxx} = JS object
  // {0xFFF5, 0xtt_xxxxxx_xxxx} = Java object (type flags, arena id, object id)

  public long mEncoded;

  public LocalJSRef() {}

  public LocalJSRef(long encoded) {
    mEncoded = encoded;
  }

  public static LocalJSRef wrapUndefined() {
    return new LocalJSRef(0xFFF1000000000000L);
  }

  public static LocalJSRef wrapNull() {
    return new LocalJSRef(0xFFF1000000000001L);
  }

  public static LocalJSRef wrapBoolean(boolean value) {
    return new LocalJSRef(value ? 0xFFF2000000000001L : 0xFFF2000000000000L);
  }

  public static LocalJSRef wrapDouble(double value) {
    // The canonical NaN has tag 0x7FF0, which lies outside the 0xFFF1 to 0xFFFF tag range.
    if (Double.isNaN(value)) {
      // We need to use a canonical NaN value to avoid it clashing with an encoded Java object.
      return new LocalJSRef(0x7FF0000000000001L);
    }
    return new LocalJSRef(Double.doubleToLongBits(value));
  }

  /**
   * Passing a non-null Java String will convert the string to a JavaScript string value.
   */
  public static LocalJSRef wrapJavaObject(JSExecutionScope scope, Object object) {
    if (object == null) {
      // Null maps to the same bits as wrapNull().
      return new LocalJSRef(0xFFF1000000000001L);
    }

    if (object instanceof String) {
      // Strings are copied into JavaScript and never registered in the memory arena.
      return makeJavaScriptString(scope, (String) object);
    }

    JSMemoryArena memoryArena = scope.memoryArena;
    long arenaId = memoryArena.mArenaId;
    long objectId = memoryArena.protect(object);
    long javaType = 0x0L;
    // Bit 40 marks a JsNativeFunction and bit 41 a JsObjectBinding. An object can carry both.
    if (object instanceof JsNativeFunction) {
      javaType = 1L << 40;
    }
    if (object instanceof JsObjectBinding) {
      javaType = javaType | (1L << 41);
    }

    // These checks run after protect() has already registered the object in the arena.
    Preconditions.checkArgument(arenaId <= JAVA_OBJECT_MAX_ABS_ARENA_ID);
    Preconditions.checkArgument(arenaId >= -JAVA_OBJECT_MAX_ABS_ARENA_ID);
    // Object ids are stored unmasked in the low 16 bits, so anything above 65535 would spill into
    // the arena id field.
    Preconditions.checkArgument(objectId <= JAVA_OBJECT_MAX_OBJECT_ID);

    // Shift binds tighter than &, so this is (arenaId << 16) & mask. The mask drops the sign bits
    // of a negative arena id above bit 39, so they cannot overwrite the tag. For example, -1
    // becomes 0xFFFFFF in bits 16 to 39.
    long value = (arenaId << 16 & JAVA_OBJECT_ARENA_ID_MASK) |
        0xFFF5000000000000L |
        javaType |
        objectId;

    LocalJSRef ref = new LocalJSRef(value);

    long encoded = ref.mEncoded;
    Preconditions.checkArgument(isJavaObject(encoded), "Value is not a Java object");
    asJavaScriptObject(scope.jsContext.mNativeCtx, encoded);

    return ref;
  }

  public static LocalJSRef makeJavaScriptString(JSExecutionScope scope, String string) {
    if (string == null) {
      return wrapNull();
    }
    long encoded = copyJavaStringToJavaScript(scope.jsContext.mNativeCtx, string);
    return new LocalJSRef(encoded);
  }

  @Override
  public final boolean equals(Object object) {
    // This object is mutable, so don't implement this method.
    throw new UnsupportedOperationException();
  }

  @Override
  public final int hashCode() {
    // This object is mutable, so don't implement this method.
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    // This object is mutable, so don't implement this method.
    throw new UnsupportedOperationException();
  }

  public boolean isNull() {
    return mEncoded == 0xFFF1000000000001L;
  }

  public boolean isUndefined() {
    return mEncoded == 0xFFF1000000000000L;
  }

  public static boolean isBoolean(long value) {
    return (TAG_MASK & value) == 0xFFF2000000000000L;
  }

  public static double asDouble(long value) {
    // Tag 0xFFF0 is still accepted as a double here. -Infinity is 0xFFF0000000000000, so it
    // decodes normally.
    int tag = (int) (value >>> 48);
    // Tags 0xFFF1 to 0xFFFF mark encoded non-double values.
    Preconditions.checkArgument((tag >>> 4) != 0xFFF || (tag & 0xF) == 0,
         LocalJSRef.isInteger(value) ? "Argument is actually an integer, did you mean to use asInteger()?" :
            "Value is not a double");

    // The canonical NaN written by wrapDouble().
    if (value == 0x7FF0000000000001L) {
      return Double.NaN;
    }

    return Double.longBitsToDouble(value);
  }

  public static boolean isInteger(long value) {
    return (TAG_MASK & value) == 0xFFF3000000000000L;
  }

  public static boolean isNumber(long value) {
    if (isInteger(value)) {
      return true;
    }
    int tag = (int) (value >>> 48);
    // Any value whose tag is not 0xFFF1 to 0xFFFF counts as a number, including -Infinity and the
    // canonical NaN, whose tag is 0x7FF0.
    return !((tag >>> 4) == 0xFFF && (tag & 0xF) != 0);
  }

  public static double asNumber(long value) {
    if (isInteger(value)) {
      int tag = (int) (value >>> 48);
      Preconditions.checkArgument(isInteger(value),
          !((tag >>> 4) == 0xFFF && (tag & 0xF) != 0) ?
              "Argument is actually a double, did you mean to use asDouble()?" : "Value is not an integer");

      // Only the low 32 bits are kept and read as a signed int. For example, 0xFFF30000FFFFFFFF
      // yields -1.
      return (int) (INTEGER_MASK & value);
    } else {
      return asDouble(value);
    }
  }

  public static boolean isJavaObject(long value) {
    return (TAG_MASK & value) == 0xFFF5000000000000L;
  }

  public static boolean isJavaScriptObject(long value) {
    return (TAG_MASK & value) == 0xFFF4000000000000L;
  }

  public static Object asJavaObject(JSExecutionScope scope, long value, Class klass) {
    Preconditions.checkArgument(isJavaObject(value), "Value is not a Java object");

    // The arena id is a signed 24-bit field: shift it left and back right to sign-extend it.
    int arenaId = (int) ((JAVA_OBJECT_ARENA_ID_MASK & value) >> 16);
    // Example: a field of 0x800000 becomes -8388608, and 0xFFFFFF becomes -1. Values below
    // 0x800000 keep their sign and value.
    arenaId = arenaId << 8 >> 8;
    int objectId = (int) (JAVA_OBJECT_OBJECT_ID_MASK & value);
    JSMemoryArena memoryArena;

    if(arenaId < 0) {
      // Negative arena ids belong to the global scope's arena.
      Preconditions.checkState(arenaId == scope.jsContext.mGlobalScope.memoryArena.mArenaId);
      memoryArena = scope.jsContext.mGlobalScope.memoryArena;
    } else {
      Preconditions.checkState(arenaId == scope.memoryArena.mArenaId);
      memoryArena = scope.memoryArena;
    }

    // The lookup is keyed by both the arena id and the object id.
    Object object = memoryArena.lookup(arenaId, objectId);

    // A non-null object of the wrong type makes cast() throw ClassCastException.
    return klass.cast(object);
  }


  private static native String copyJavaScriptStringToJava(long context, long value);

  private static native long copyJavaStringToJavaScript(long context, String value);

  public static native long createJavaScriptArray(long context, int size);

  public static native long createJavaScriptObject(long context);


  public String asJavaString(JSExecutionScope scope) {
    long value = mEncoded;
    try (TraceSection section = TraceSection.begin(TracePoint.Java2JSAsJavaString)) {
      // Both undefined and null come back as Java null.
      if (value == 0xFFF1000000000000L ||
          value == 0xFFF1000000000001L) {
        return null;
      }

      return copyJavaScriptStringToJava(scope.jsContext.mNativeCtx, value);
    }
  }

  /**
   * Returns a JSValue holding the value this ref encodes.
   */
  public JSValue escape(JSExecutionScope scope) {
    long value = mEncoded;

    // JavaScript objects are escaped natively without entering the scope.
    if(isJavaScriptObject(value)) {
      return escapeJavaScriptObject(scope.jsContext.mNativeCtx, value);
    }

    if (isUndefined()) {
      return JSValue.makeUndefined(scope);
    }

    if (isNull()) {
      return JSValue.makeNull(scope);
    }

    if (isBoolean(value)) {
      Preconditions.checkArgument(isBoolean(value), "Value is not a boolean");
      Boolean boolObj = value == 0xFFF2000000000001L;
      if (boolObj == null) {
        return JSValue.makeNull(scope);
      }
      // arenaScope is the same scope, so this enter() is balanced by close() when the try block
      // exits.
      scope.enter();
      try (final JSExecutionScope arenaScope = scope) {
        return JSValue.makeBooleanInternal(arenaScope, boolObj);
      }
    }

    if (isNumber(value)) {
      Double numberObj = asNumber(value);
      if (numberObj == null) {
        return JSValue.makeNull(scope);
      }
      scope.enter();
      try (final JSExecutionScope arenaScope = scope) {
        return JSValue.makeNumberInternal(arenaScope, numberObj);
      }
    }

    if(isJavaObject(value)) {
      return JSValue.makeObject(scope, asJavaObject(scope, value, Object.class));
    }

    // This is reached for tag 0xFFF1 with a payload other than 0 or 1, and for tags 0xFFF6 to
    // 0xFFFF.
    Preconditions.checkState(false, "Invalid LocalJSRef");

    return null;
  }

  private static native boolean isJavaStringEqualToAtomicString(
      long context, String string, int atom);

  public static native boolean isJavaScriptStringEqualToAtomicString(
      long context, long encoded, int atom);

  private static native long call(
      long context, long object, int argc, long[] args);

  private static native long getProperty(long context, long object, int name);
  private static native long getPropertyAtIndex(long context, long object, int index);
  private static native long getPropertyByName(long context, long object, long name);

  private static native boolean hasProperty(long context, long object, int name);

  public static native long getPropertyNames(long context, long object);

  private static native void setProperty(
      long context, long object, int name, long value);
  private static native void setPropertyAtIndex(
      long context, long object, int index, long value);
  private static native void setPropertyByName(
      long context, long object, long name, long value);

  private static native boolean isJavaScriptObjectAFunction(long context, long value);
  private static native boolean isJavaScriptObjectAnArray(long context, long value);

  private static native long asJavaScriptObject(long context, long value);

  private static native JSValue escapeJavaScriptObject(long context, long value);

  /**
   * Calls this function.
   */
  public LocalJSRef call(JSExecutionScope scope, LocalJSRef... arguments) {
    long value = mEncoded;
    try (TraceSection section = TraceSection.begin(TracePoint.Java2JSCall)) {
      // A Java object is invoked directly as a JsNativeFunction. Any other Java object fails the
      // cast in asJavaObject.
      if (isJavaObject(value)) {
        JsNativeFunction function =
            (JsNativeFunction) asJavaObject(scope, value, JsNativeFunction.class);
        LocalJSRef result = function.invoke(scope, arguments);

        // A null result from the native function is returned to callers as JS null.
        if (result == null) {
          return wrapNull();
        }

        return result;
      }

      // Each argument is passed as its raw encoded long. An empty argument list gives an empty
      // array.
      long[] argumentRefs = new long[arguments.length];

      for (int i = 0, qty = arguments.length; i < qty; ++i) {
        argumentRefs[i] = arguments[i].mEncoded;
      }

      // A RuntimeException from the native call goes to the context's handler, and the call then
      // returns undefined.
      try {
        long encoded = call(scope.jsContext.mNativeCtx, value, arguments.length, argumentRefs);
        return new LocalJSRef(encoded);
      } catch (RuntimeException error) {
        scope.jsContext.handleException(error);
        return LocalJSRef.wrapUndefined();
      }
    }
  }

  /**
   * Gets a property of the object by name.
   */
  public LocalJSRef getProperty(JSExecutionScope scope, int name) {
    long value = mEncoded;
    try (TraceSection section = TraceSection.begin(TracePoint.Java2JSGetProperty)) {
      long encoded = getProperty(scope.jsContext.mNativeCtx,
          value,
          name);
      return new LocalJSRef(encoded);
    }
  }

  /**
   * Gets a property of the object at a certain index. This is distinct from getProperty, so in a JS array you
   * can use the index accessor during loops.
   */
  public LocalJSRef getPropertyAtIndex(JSExecutionScope scope, int index) {
    long value = mEncoded;
    try (TraceSection section = TraceSection.begin(TracePoint.Java2JSGetPropertyAtIndex)) {
      long encoded = getPropertyAtIndex(scope.jsContext.mNativeCtx,
          value,
          index);

      return new LocalJSRef(encoded);
    }
  }

  /**
   * Gets a property of the object by a native numeric reference.
   */
  public LocalJSRef getPropertyByName(JSExecutionScope scope, LocalJSRef name) {
    long value = mEncoded;
    long encoded = getPropertyByName(scope.jsContext.mNativeCtx, value, name.mEncoded);
    return new LocalJSRef(encoded);
  }

  /**
   * Sets a property of the object by name.
   */
  public void setProperty(JSExecutionScope scope, int name, LocalJSRef ref) {
    long value = mEncoded;
    long property = ref.mEncoded;
    try (TraceSection section = TraceSection.begin(TracePoint.Java2JSSetProperty)) {
      setProperty(scope.jsContext.mNativeCtx, value, name, property);
    }
  }

  /**
   * Sets a property of the object at a certain index. This is distinct from setProperty, so in a JS array you
   * can use the index accessor during loops.
   */
  public void setPropertyAtIndex(JSExecutionScope scope, int index, LocalJSRef ref) {
    long value = mEncoded;
    long property = ref.mEncoded;
    try (TraceSection section = TraceSection.begin(TracePoint.Java2JSSetPropertyAtIndex)) {
      setPropertyAtIndex(scope.jsContext.mNativeCtx, value, index, property);
    }
  }

  /**
   * Sets a property of the object by a native reference.
   */
  public void setPropertyByName(JSExecutionScope scope, LocalJSRef nameRef, LocalJSRef valueRef) {
    long value = mEncoded;
    long valueProperty = valueRef.mEncoded;

    setPropertyByName(scope.jsContext.mNativeCtx,
        value,
        nameRef.mEncoded,
        valueProperty);
  }

}
