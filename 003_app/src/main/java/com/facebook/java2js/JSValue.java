/*
 * Wraps one JavaScript value for Java code: a one-byte type tag, a Java-side copy of the value
 * (mNumber for booleans and numbers, mJavaObject for strings and Java-backed objects) and a native
 * hybrid part set up by an init*Hybrid call. Factory methods build a wrapper for each type, and
 * serialize turns any Java object into one. Property access, function calls and iteration on
 * objects first check that the tag is object. They then enter the owning scope, call a native
 * method and close the scope through try-with-resources. getLocalJSRefProperty,
 * getLocalJSRefPropertyAtIndex and toLocalRef on objects instead require the caller to already be
 * inside that scope.
 */
package com.facebook.java2js;

import app.livingroom.JSValueConverter;
import app.livingroom.JSValueTypeException;
import app.livingroom.JSValueTypes;
import app.livingroom.JsArray;
import app.livingroom.JsNativeFunction;
import app.livingroom.JsObjectBinding;
import app.livingroom.JsPropertyIterator;
import app.livingroom.Clock.MonotonicClock;
import app.livingroom.PerfMarker;
import app.livingroom.Preconditions4;
import app.livingroom.StringUtil2;
import app.livingroom.TracePoint;
import app.livingroom.TraceSection;

import com.facebook.jni.HybridClassBase;

import java.util.Iterator;

/**
 * The factory methods set the tags as follows: 0 null, 1 boolean, 2 number, 3 string, 4 object and
 * 5 undefined. Iteration yields the object's property names through JsPropertyIterator.
 */
public final class JSValue extends HybridClassBase implements Iterable {
  public final JSExecutionScope mScope;
  /**
   * Set once at construction; every accessor and toLocalRef branches on this tag rather than on
   * the native side.
   */
  public final byte mJSValueTypeId;

  /**
   * Holds the String for tag 3; for tag 4 it holds the Java object protected in, or looked up
   * from, the memory arena, and stays null when there is none.
   */
  public Object mJavaObject;
  /**
   * Booleans are stored as 1 or 0, so toLocalRef and setProperty recover them with mNumber != 0.
   */
  public double mNumber;

  /**
   * Private, so instances come only from the factories; each factory sets the cached fields and
   * then calls exactly one init*Hybrid method.
   */
  private JSValue(JSExecutionScope scope, byte valueTypeId) {
    mScope = scope;
    mJSValueTypeId = valueTypeId;
  }

  /**
   * Only tag 4 passes; a string value, for example, throws a RuntimeException naming its type.
   */
  private void checkCanHaveProperties() {
    if (mJSValueTypeId !=
        4) {
      throw new RuntimeException(
          StringUtil2.concat("Tried to access properties on ", JSValueTypes.name(mJSValueTypeId)));
    }
  }

  /**
   * A null Java reference counts as well, so results of lookups that may yield no wrapper can be
   * tested directly.
   */
  public static boolean isUndefinedOrNull(JSValue value) {
    return value == null ||
        value.mJSValueTypeId ==
            5 ||
        value.mJSValueTypeId ==
            0;
  }

  /**
   * Unlike makeNull and makeUndefined, the Internal factories do not enter the scope themselves.
   */
  public static JSValue makeBooleanInternal(JSExecutionScope scope, boolean b) {
    JSValue result = new JSValue(scope,
        (byte) 1);
    result.mNumber = b ? 1 : 0;
    result.initBooleanHybrid(scope.jsContext.mNativeCtx, b);
    return result;
  }

  public static JSValue makeNull(JSExecutionScope scope) {
    // Entering before the try block and closing through try-with-resources keeps enter and close
    // paired even if native initialisation throws.
    scope.enter();
    try (JSExecutionScope ignored = scope) {
      return makeNullInternal(scope);
    }
  }

  public static JSValue makeNullInternal(JSExecutionScope scope) {
    JSValue result = new JSValue(scope,
        (byte) 0);
    result.initNullHybrid(scope.jsContext.mNativeCtx);
    return result;
  }

  public static JSValue makeNumberInternal(JSExecutionScope scope, double number) {
    JSValue result = new JSValue(scope,
        (byte) 2);
    result.mNumber = number;
    result.initNumberHybrid(scope.jsContext.mNativeCtx, number);
    return result;
  }

  public static JSValue makeObject(JSExecutionScope scope, Object o) {
    scope.enter();
    try (JSExecutionScope ignored = scope) {
      JSValue result = new JSValue(scope,
          (byte) 4);
      result.mJavaObject = o;

      JSMemoryArena memoryArena = scope.memoryArena;
      // Passes object id 0 and the arena element returned by protect(o), so a later wrapper can
      // find the same Java object through lookup. The two flags record whether o is a
      // JsNativeFunction or a JsObjectBinding.
      result.initObjectHybrid(
          scope.jsContext.mNativeCtx,
          0,
          memoryArena.mArenaId,
          memoryArena.protect(o),
          o instanceof JsNativeFunction,
          o instanceof JsObjectBinding);
      return result;
    }
  }

  /**
   * Builds an object wrapper from an existing object id and arena coordinates instead of from a
   * Java object.
   */
  private static JSValue makeObjectFromObjectId(
      JSExecutionScope scope,
      long objectId,
      int objectArenaId,
      int objectArenaElement,
      boolean isNativeFunction,
      boolean isJsObjectBinding) {

    // Values with a negative arena id are attached to the global scope.
    if (objectArenaId < 0) {
      // Switching scope here also makes the arena lookup below use the global scope's arena.
      scope = scope.jsContext.mGlobalScope;
    }

    JSValue result = new JSValue(scope, (byte) 4);
    // An element of -1 means no Java object backs the value; mJavaObject stays null, so
    // asJavaObject returns null for it.
    if (objectArenaElement != -1) {
      result.mJavaObject = scope.memoryArena.lookup(objectArenaId, objectArenaElement);
    }
    result.initObjectHybrid(
        scope.jsContext.mNativeCtx,
        objectId,
        objectArenaId,
        objectArenaElement,
        isNativeFunction,
        isJsObjectBinding);
    return result;
  }

  /**
   * Two context values are passed: the scope's context pointer, and the nativeCtx argument, which
   * fills the native jsStringRefId parameter.
   */
  private static JSValue makeStringInternal(JSExecutionScope scope, long nativeCtx, String v) {
    JSValue result = new JSValue(scope,
        (byte) 3);
    result.mJavaObject = v;
    result.initStringHybrid(scope.jsContext.mNativeCtx, nativeCtx, v);
    return result;
  }

  public static JSValue makeUndefined(JSExecutionScope scope) {
    scope.enter();
    try (JSExecutionScope ignored = scope) {
      return makeUndefinedInternal(scope);
    }
  }

  public static JSValue makeUndefinedInternal(JSExecutionScope scope) {
    JSValue result = new JSValue(scope,
        (byte) 5);
    result.initUndefinedHybrid(scope.jsContext.mNativeCtx);
    return result;
  }

  /**
   * Checks in order: null becomes a JS null, an existing JSValue is returned unchanged whatever
   * its scope, a JsArray yields its wrapped value, and anything else goes through JSValueConverter
   * inside the scope and is escaped into it.
   */
  public static JSValue serialize(JSExecutionScope scope, Object v) {
    if (v == null) {
      return makeNull(scope);
    }

    if (v instanceof JSValue) {
      return (JSValue) v;
    }

    if (v instanceof JsArray) {
      return ((JsArray) v).value;
    }

    scope.enter();
    try (JSExecutionScope ignored = scope) {
      return JSValueConverter.convert(scope, v).escape(scope);
    }
  }

  /**
   * Throws JSValueTypeException carrying expected tag 1 and the actual tag.
   */
  public boolean asBoolean() {
    if (mJSValueTypeId !=
        1) {
      throw new JSValueTypeException(
          (byte) 1,
          mJSValueTypeId);
    }
    return mNumber != 0;
  }

  /**
   * Null and undefined map to Java null rather than throwing; any other non-object tag throws.
   */
  public Object asJavaObject() {
    if (mJSValueTypeId ==
        0 ||
        mJSValueTypeId ==
            5) {
      return null;
    }

    if (mJSValueTypeId !=
        4) {
      throw new JSValueTypeException(
          (byte) 4,
          mJSValueTypeId);
    }

    return mJavaObject;
  }

  public String asString() {
    if (mJSValueTypeId !=
        3) {
      throw new JSValueTypeException(
          (byte) 3,
          mJSValueTypeId);
    }

    return (String) mJavaObject;
  }

  /**
   * Every argument is serialized before the native call, so Java values such as Strings or
   * Integers are converted first. A RuntimeException is passed to the context's handleException
   * and the call then returns undefined instead of propagating.
   */
  public JSValue callAsFunction(Object... arguments) {
    try (TraceSection ignored =
        TraceSection.begin(TracePoint.Java2JSCallAsFunction)) {
      PerfMarker.beginSection(536870912L, "JSValue::callAsFunction");
      // Advances the monotonic tick counter once per call, before any work is done.
      MonotonicClock.ticks += 1L;
      try {
        mScope.enter();
        try (JSExecutionScope ignored1 = mScope) {
          // Arguments are serialized into whichever scope is current after mScope has been
          // entered.
          JSExecutionScope scope = JSExecutionScope.current();
          // The function is called without a `this` binding.
          JSValue thisObject = null;

          JSValue[] jsValues = new JSValue[arguments.length];
          for (int i = 0, n = arguments.length; i < n; i++) {
            jsValues[i] = serialize(scope, arguments[i]);
          }

          return callAsFunctionNative(thisObject, jsValues);
        }
      } catch (final RuntimeException ex) {
        if (mScope != null) {
          mScope.jsContext.handleException(ex);
          return makeUndefined(mScope);
        } else {
          throw ex;
        }
      } finally {
        // Ends the section begun above on every path, including the early return and the handled
        // exception.
        PerfMarker.endSection(536870912L);
      }
    }
  }

  /**
   * Does not enter the scope; checkState fails unless the caller is already inside mScope. The
   * native call returns a handle that is wrapped in a LocalJSRef.
   */
  public LocalJSRef getLocalJSRefProperty(int index) {
    PerfMarker.beginSection(536870912L, "JSValue::getLocalJSRefProperty");
    try {
      checkCanHaveProperties();
      Preconditions4.checkState(JSExecutionScope.current() == mScope);
      return new LocalJSRef(getLocalJSRefPropertyNative(index));
    } finally {
      PerfMarker.endSection(536870912L);
    }
  }

  public LocalJSRef getLocalJSRefPropertyAtIndex(int i) {
    checkCanHaveProperties();
    Preconditions4.checkState(JSExecutionScope.current() == mScope);
    return new LocalJSRef(getLocalJSRefPropertyAtIndexNative(i));
  }

  /**
   * Enters mScope itself, so callers need not be inside it.
   */
  public double getNumberProperty(int index) {
    checkCanHaveProperties();
    mScope.enter();
    try (JSExecutionScope ignored = mScope) {
      return getNumberPropertyNative(index);
    }
  }

  public JSValue getPropertyAtIndex(int index) {
    checkCanHaveProperties();
    PerfMarker.beginSection(536870912L, "JSValue::getPropertyAtIndex");
    try {
      mScope.enter();
      try (JSExecutionScope ignored = mScope) {
        return getPropertyAtIndexNative(index);
      }
    } finally {
      PerfMarker.endSection(536870912L);
    }
  }

  public String getStringProperty(int index) {
    checkCanHaveProperties();
    PerfMarker.beginSection(536870912L, "JSValue::getStringProperty");
    try {
      mScope.enter();
      try (JSExecutionScope ignored = mScope) {
        return getStringPropertyNative(index);
      }
    } finally {
      PerfMarker.endSection(536870912L);
    }
  }

  /**
   * Any tag other than object answers false without a native call or scope entry.
   */
  public boolean isArray() {
    if (mJSValueTypeId ==
        4) {
      mScope.enter();
      try (JSExecutionScope ignored = mScope) {
        return isArrayNative();
      }
    }

    return false;
  }

  /**
   * The names are fetched once while inside the scope; the iterator then walks that array, so
   * properties added later are not visited.
   */
  @Override
  public Iterator iterator() {
    String[] propertyNames;
    mScope.enter();
    try (JSExecutionScope ignored = mScope) {
      propertyNames = getPropertyNamesNative();
    }
    return new JsPropertyIterator(this, propertyNames);
  }

  /**
   * Primitive tags are wrapped from the cached Java-side fields without a native call. Only
   * objects require the current scope to be mScope, and strings are created in the given scope.
   */
  public LocalJSRef toLocalRef(JSExecutionScope scope) {
    switch (mJSValueTypeId) {
      case
        5:
        return LocalJSRef.wrapUndefined();
      case
        0:
        return LocalJSRef.wrapNull();
      case
        1:
        return LocalJSRef.wrapBoolean(mNumber != 0);
      case
        2:
        return LocalJSRef.wrapDouble(mNumber);
      case
        4:
        Preconditions4.checkState(JSExecutionScope.current() == mScope);
        return new LocalJSRef(jsValueRefAsLocalReferenceNative());
      case
        3:
        return LocalJSRef.makeJavaScriptString(scope, (String) mJavaObject);
      // Factory-built values always carry tags 0 to 5, all of which are handled above.
      default:
        throw new RuntimeException(
            StringUtil2.concat("Unrecognized JSValueType: ", JSValueTypes.name(mJSValueTypeId)));
    }
  }

  public void setBooleanProperty(int index, boolean value) {
    checkCanHaveProperties();
    mScope.enter();
    try (JSExecutionScope ignored = mScope) {
      setBooleanPropertyNative(index, value);
    }
  }

  public void setNumberProperty(int index, double value) {
    checkCanHaveProperties();
    mScope.enter();
    try (JSExecutionScope ignored = mScope) {
      setNumberPropertyNative(index, value);
    }
  }

  /**
   * Boolean is tested before Number, and Java numbers are widened, so Integer 3 goes to
   * setNumberProperty as 3.0. JSValue primitives are unpacked into the typed setters, while null,
   * undefined and object wrappers go to setPropertyNative as they are.
   */
  public void setProperty(int index, Object value) {
    checkCanHaveProperties();
    if (value instanceof Boolean) {
      setBooleanProperty(index, (Boolean) value);
    } else if (value instanceof Number) {
      setNumberProperty(index, ((Number) value).doubleValue());
    } else if (value instanceof String) {
      setStringProperty(index, (String) value);
    } else if (value instanceof JSValue) {
      JSValue jsValue = (JSValue) value;

      switch (jsValue.mJSValueTypeId) {
        case
          1: {
          double numericValue = jsValue.mNumber;
          setBooleanProperty(index, numericValue != 0);
          break;
        }

        case
          2:
          setNumberProperty(index, jsValue.mNumber);
          break;

        case
          3:
          setStringProperty(index, (String) jsValue.mJavaObject);
          break;

        default:
          mScope.enter();
          try (JSExecutionScope ignored = mScope) {
            setPropertyNative(index, jsValue);
          }
          break;
      }
    } else {
      // Captured before mScope is entered, so serialize converts the value in the caller's scope;
      // a null value becomes a JS null there.
      JSExecutionScope scope = JSExecutionScope.current();
      mScope.enter();
      try (JSExecutionScope ignored = mScope) {
        setPropertyNative(index, serialize(scope, value));
      }
    }
  }

  public void setStringProperty(int index, String value) {
    checkCanHaveProperties();
    mScope.enter();
    try (JSExecutionScope ignored = mScope) {
      setStringPropertyNative(index, value);
    }
  }

  /**
   * Index-based lookup; the static overload below looks a property up by name instead.
   */
  public JSValue getProperty(int index) {
    checkCanHaveProperties();
    mScope.enter();
    try (JSExecutionScope ignored = mScope) {
      return getPropertyNative(index);
    }
  }

  /**
   * Static form taking the object explicitly; a null object fails with a NullPointerException at
   * checkCanHaveProperties.
   */
  public static JSValue getProperty(JSValue object, String name) {
    object.checkCanHaveProperties();
    PerfMarker.beginSection(536870912L, "JSValue::getProperty");
    try {
      JSExecutionScope scope = object.mScope;
      scope.enter();
      try (JSExecutionScope ignored = scope) {
        return object.getPropertyByNameNative(name);
      }
    } finally {
      PerfMarker.endSection(536870912L);
    }
  }

  /**
   * callAsFunction always passes null for thisValue.
   */
  private native JSValue callAsFunctionNative(JSValue thisValue, JSValue[] arguments);

  private native Boolean getBooleanPropertyAtIndexNative(int index);

  private native Boolean getBooleanPropertyNative(int index);

  private native long getLocalJSRefPropertyAtIndexNative(int index);

  private native long getLocalJSRefPropertyNative(int index);

  private native double getNumberPropertyAtIndexNative(int index);

  private native double getNumberPropertyNative(int index);

  private native JSValue getPropertyAtIndexNative(int index);

  private native JSValue getPropertyByNameNative(String name);

  private native String[] getPropertyNamesNative();

  private native JSValue getPropertyNative(int index);

  private native String getStringPropertyAtIndexNative(int index);

  private native String getStringPropertyNative(int index);

  private native boolean hasPropertyNative(int index);

  private native void initArrayHybrid(long nativeCtx);

  private native void initBooleanHybrid(long nativeCtx, boolean b);

  private native void initErrorHybrid(long nativeCtx, String message);

  private native void initNullHybrid(long nativeCtx);

  private native void initNumberHybrid(long nativeCtx, double d);

  private native void initObjectHybrid(
      long nativeCtx,
      long jsObjectRefId,
      int objectArenaId,
      int objectArenaElement,
      boolean isNativeFunction,
      boolean isJsObjectBinding);

  private native void initStringHybrid(long nativeCtx, long jsStringRefId, String string);

  private native void initUndefinedHybrid(long nativeCtx);

  private native boolean isArrayNative();

  private native boolean isFunctionNative();

  private native long jsValueRefAsLocalReferenceNative();

  /**
   * Public and native: no tag check or scope entry wraps this call in Java.
   */
  public native boolean isStrictEqualNative(JSValue other);

  private native void setBooleanPropertyAtIndexNative(int index, boolean value);

  private native void setBooleanPropertyNative(int index, boolean value);

  private native void setLocalJSRefPropertyAtIndexNative(int index, long valueHandle);

  private native void setLocalJSRefPropertyNative(int index, long valueHandle);

  private native void setNumberPropertyAtIndexNative(int index, double value);

  private native void setNumberPropertyNative(int index, double value);

  private native void setPropertyAtIndexNative(int index, JSValue value);

  private native void setPropertyByNameNative(String name, JSValue value);

  private native void setPropertyNative(int index, JSValue value);

  private native void setStringPropertyAtIndexNative(int i, String value);

  private native void setStringPropertyNative(int index, String value);

  /**
   * Public and native, reached directly without a tag check or scope entry in Java.
   */
  public native String toJSONNative();
}
