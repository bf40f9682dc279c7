/*
 * Lists the native modules of the core express package. getReactModuleInfos returns a map keyed by
 * module name. Each spec carries that name, the implementing class and five boolean flags.
 * HeadlessJsTaskSupport is the only entry whose flags are all false.
 */
package com.facebook.fbreact.express;

import app.livingroom.NativeModuleSpec;

import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class ExpressCoreModulesPackage$$ReactModuleInfoProvider implements ReactModuleInfoProvider {
    @Override
    public final Map getReactModuleInfos() {
        // A new map is built on each call, so a caller can change it without affecting later
        // calls.
        HashMap hashMap = new HashMap();
        hashMap.put("PlatformConstants", new NativeModuleSpec("PlatformConstants", "com.facebook.react.modules.systeminfo.AndroidInfoModule", false, false, true, false, true));
        hashMap.put("DeviceInfo", new NativeModuleSpec("DeviceInfo", "com.facebook.react.modules.deviceinfo.DeviceInfoModule", false, false, true, false, true));
        hashMap.put("HeadlessJsTaskSupport", new NativeModuleSpec("HeadlessJsTaskSupport", "com.facebook.react.modules.core.HeadlessJsTaskSupportModule", false, false, false, false, false));
        hashMap.put("SourceCode", new NativeModuleSpec("SourceCode", "com.facebook.react.modules.debug.SourceCodeModule", false, false, true, false, true));
        return hashMap;
    }
}
