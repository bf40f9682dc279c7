package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.IInterface;

/**
 * The binder interface of a client of the async scripting service, which its JS VM reports to.
 */
public interface IScriptingClient extends IInterface {
}
