/*
 * Acts as a content provider whose behaviour lives in the jalsator runtime: each overridden call
 * is packed into a command name plus its arguments and passed to a static handler method found by
 * reflection. The handler is resolved lazily on the first call through a double-checked lock and
 * cached for the provider's lifetime, and its return value is cast back to the type the platform
 * expects.
 */
package com.jalsator.runtime;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileNotFoundException;
import java.lang.reflect.Method;

/**
 * Proxy ContentProvider that forwards every call to the static
 * onEvent(ContentProvider, String, Object[]) method of
 * com.jalsator.runtime.OMContentProviderHandler in the jalsator runtime.
 */
public class OMContentProvider extends ContentProvider {
  /**
   * Volatile so the unlocked first check in ensureInitialized sees the cached Method once another
   * thread has set this flag.
   */
  private volatile boolean mInitialized = false;
  private Object mLock = new Object();

  private static final String sHandlerClassName = "com.jalsator.runtime.OMContentProviderHandler";
  private Method mContentProviderHandlerOnEvent;

  private void ensureInitialized() {
    // Resolve the handler lazily, on first use
    if (!mInitialized) {
      synchronized (mLock) {
        if (!mInitialized) {
          // The OMClassLoader constructor throws IllegalStateException when no runtime can be
          // found; that escapes ensureInitialized and the provider call, since invoke calls it
          // outside its try.
          Class handlerClass = new OMClassLoader(getContext()).forName(sHandlerClassName);
          if (handlerClass == null) {
            Log.e("jalsator", "Couldn't find " + sHandlerClassName + " in the jalsator runtime");
          } else {
            try {
              mContentProviderHandlerOnEvent = handlerClass.getMethod("onEvent", new Class[] { ContentProvider.class, String.class, Object[].class });
            } catch (NoSuchMethodException e) {
              Log.e("jalsator", "Couldn't find onEvent(ContentProvider, String, Object[]) in " + handlerClass);
            } // fall through
          }
          // Set even when lookup failed, so a missing handler is not searched for again; later
          // invoke calls then fail on the null Method, log, and return null.
          mInitialized = true;
        }
      }
    }
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public void attachInfo(Context context, ProviderInfo info) {
    super.attachInfo(context, info);
    invoke("attachInfo", context, info);
  }

  @Override
  public Cursor query(Uri url, String[] projection, String selection,
                      String[] selectionArgs, String sortOrder) {
    return (Cursor)invoke("query", url, projection, selection, selectionArgs, sortOrder);
  }

  @Override
  public int update(Uri url, ContentValues values, String where,
                    String[] whereArgs) {
    Object result = invoke("update", url, values, where, whereArgs);
    // A null result, from a failed call or a handler returning nothing, is reported as zero rows
    // affected.
    return result == null ? 0 : (Integer)result;
  }

  @Override
  public int delete(Uri url, String where, String[] whereArgs) {
    Object result = invoke("delete", url, where, whereArgs);
    return result == null ? 0 : (Integer)result;
  }

  @Override
  public Uri insert(Uri url, ContentValues values) {
    return (Uri) invoke("insert", url, values);
  }

  @Override
  public String getType(Uri url) {
    return (String)invoke("getType", url);
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return (ParcelFileDescriptor)invoke("openFile", uri, mode);
  }

  private Object invoke(String cmd,
                        Object... arguments)
  {
    Object retVal = null;
    ensureInitialized();
    try {
      retVal = mContentProviderHandlerOnEvent.invoke(null, this, cmd, arguments);
    } catch (Exception e) {
      Log.e("jalsator", "Couldn't call " + cmd, e);
    }
    return retVal;
  }
}
