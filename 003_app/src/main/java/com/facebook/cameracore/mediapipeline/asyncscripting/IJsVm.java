package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.IInterface;

/**
 * The binder interface of a JS VM made by the async scripting service.
 */
public interface IJsVm extends IInterface {
}
