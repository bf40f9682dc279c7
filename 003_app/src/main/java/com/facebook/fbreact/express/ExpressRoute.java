/*
 * Resolves a URI to route entry parameters by running a JavaScript bundle in a native runtime. The
 * constructor loads the rnexpressroute library once per process and creates the native peer. The
 * first getRouteEntryParams call initializes translations, installs TurboModule bindings and loads
 * the bundle; later calls reuse that state under the instance lock. The native route entry map is
 * converted recursively into an Android Bundle. The bundle load task is handed this object as its
 * JsScriptLoader.
 */
package com.facebook.fbreact.express;

import app.livingroom.ScopeSnapshot;

import app.livingroom.BundleUpdater;
import app.livingroom.ExpressReactPackage;
import app.livingroom.ExpressTurboDelegate;
import app.livingroom.FbReactBundleInfosBuilder;
import app.livingroom.InjectorContext;
import app.livingroom.JsBundleInfo;
import app.livingroom.JsBundleLoadTask;
import app.livingroom.JsBundleLoader;
import app.livingroom.JsBundleRegistry;
import app.livingroom.JsBundleSpec;
import app.livingroom.JsContextHolder;
import app.livingroom.JsScriptLoader;
import app.livingroom.NativeLoader;
import app.livingroom.PerfMarker;
import app.livingroom.ReactInstanceSpec;
import app.livingroom.RouteEntryResult;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil2;
import app.livingroom.TranslationsReaderFactory;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;
import com.facebook.inject.MergedAssistedProvider;
import com.facebook.jni.HybridData;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.turbomodule.core.CallInvokerHolderImpl;
import com.facebook.react.turbomodule.core.TurboModuleManager;
import com.facebook.react.turbomodule.core.TurboModuleManagerDelegate;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class ExpressRoute implements JsScriptLoader {
    public static volatile ExpressRoute instance;

    public static volatile ExpressRoute sInstance;
    /**
     * Read and set under the class lock in the constructor, so the library load runs once per
     * process.
     */
    public static volatile boolean sIsSoLibraryLoaded;
    /**
     * Set only after every initialization step in getRouteEntryParams succeeds, and read and
     * written under the instance lock.
     */
    public boolean mIsInitialized = false;
    public ScopeSnapshot mInjectionContext;
    /**
     * fbjni peer returned by initHybrid; the instance native methods below operate on it.
     */
    private final HybridData mHybridData;

    /**
     * Recursively copies a ReadableMap into a Bundle. A null map gives null, and an empty map
     * gives an empty Bundle. Numbers are always stored as doubles here, unlike in arrays, so {"n":
     * 3} reads back as getDouble("n") == 3.0.
     */
    private static Bundle convertMapToBundle(ReadableMap map) {
        Bundle bundle = null;
        if (map != null) {
            ReadableMapKeySetIterator keySetIterator = map.keySetIterator();
            bundle = new Bundle();
            while (keySetIterator.hasNextKey()) {
                String nextKey = keySetIterator.nextKey();
                switch (map.getType(nextKey)) {
                    case Null:
                        // A null value is stored as a null String so the key stays present in the
                        // Bundle.
                        bundle.putString(nextKey, null);
                        break;
                    case Boolean:
                        bundle.putBoolean(nextKey, map.getBoolean(nextKey));
                        break;
                    case Number:
                        bundle.putDouble(nextKey, map.getDouble(nextKey));
                        break;
                    case String:
                        bundle.putString(nextKey, map.getString(nextKey));
                        break;
                    case Map:
                        bundle.putBundle(nextKey, convertMapToBundle(map.getMap(nextKey)));
                        break;
                    case Array:
                        // Arrays become ArrayLists stored as Serializable, converted by the helper
                        // below.
                        bundle.putSerializable(nextKey, convertArrayToList(map.getArray(nextKey)));
                        break;
                    default:
                        // Any other type aborts the whole conversion, naming the offending key.
                        throw new IllegalArgumentException(StringUtil2.concat("Could not convert object with key: ", nextKey, "."));
                }
            }
        }
        return bundle;
    }

    /**
     * Converts the elements in order, recursing into nested maps and arrays; a null array gives
     * null.
     */
    private static ArrayList convertArrayToList(ReadableArray readableArray) {
        if (readableArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < readableArray.size(); i++) {
            switch (readableArray.getType(i)) {
                case Boolean:
                    arrayList.add(Boolean.valueOf(readableArray.getBoolean(i)));
                    break;
                case Number:
                    // Whole numbers are stored as integers, the rest as doubles.
                    double d = readableArray.getDouble(i);
                    // For example, 3.0 equals rint(3.0) and is stored as Integer 3, while 2.5
                    // stays Double 2.5. A whole value outside the int range is clamped by the
                    // cast, so 1e10 becomes Integer.MAX_VALUE.
                    if (d == Math.rint(d)) {
                        arrayList.add(Integer.valueOf((int) d));
                        break;
                    } else {
                        arrayList.add(Double.valueOf(d));
                        break;
                    }
                case String:
                    arrayList.add(readableArray.getString(i));
                    break;
                case Map:
                    arrayList.add(convertMapToBundle(readableArray.getMap(i)));
                    break;
                case Array:
                    arrayList.add(convertArrayToList(readableArray.getArray(i)));
                    break;
                case Null:
                    arrayList.add(null);
                    break;
                default:
                    throw new IllegalArgumentException("Could not convert object in array.");
            }
        }
        return arrayList;
    }

    /**
     * The class lock stops two constructors from loading the library at once. The flag is set only
     * after loadLibrary returns, so a failed load is tried again by the next constructor.
     * initHybrid must run after the library is loaded, because it is native.
     */
    public ExpressRoute(InjectorContext injectorContext) {
        this.mInjectionContext = new ScopeSnapshot(5, injectorContext);
        synchronized (ExpressRoute.class) {
            if (!sIsSoLibraryLoaded) {
                PerfMarker.start(8192L, "ExpressRoute::maybeLoadLibrary");
                NativeLoader.loadLibrary("rnexpressroute");
                sIsSoLibraryLoaded = true;
                PerfMarker.stop(8192L);
            }
        }
        this.mHybridData = initHybrid();
    }

    /**
     * Returns null when the native lookup yields no entry for uri; otherwise it wraps the
     * converted Bundle. Setup and lookup share the instance lock, so concurrent first callers wait
     * for a single setup. An exception during setup leaves mIsInitialized false, so the next call
     * starts setup again.
     */
    public RouteEntryResult getRouteEntryParams(String uri) {
        Bundle bundle;
        synchronized (this) {
            PerfMarker.start(8192L, "ExpressRoute::getRouteEntryBundle");
            if (!this.mIsInitialized) {
                if (!this.mIsInitialized) {
                    // First use: set up the JS runtime, native modules and the JS bundle.
                    PerfMarker.start(8192L, "ExpressRoute::initialize");
                    ScopeSnapshot injectionContext = this.mInjectionContext;
                    // The native runtime is initialized first; its JS context and call invokers
                    // are fetched only afterwards.
                    initialize(((TranslationsReaderFactory) ServiceLocator.get(1, 33912, injectionContext)).getReader((Context) ServiceLocator.get(0, 41360, injectionContext)));
                    JsContextHolder jsContextHolder = new JsContextHolder(getJavaScriptContext());
                    ExpressTurboDelegate expressTurboDelegate = new ExpressTurboDelegate((Context) ServiceLocator.get(0, 41360, this.mInjectionContext));
                    List provideReactPackages = ((ReactInstanceSpec) ServiceLocator.get(4, 41439, this.mInjectionContext)).getReactPackages();
                    // Appends ExpressReactPackage to the list the spec returned, so the delegate
                    // sees its modules alongside the spec's packages.
                    provideReactPackages.add(new ExpressReactPackage());
                    TurboModuleManagerDelegate turboModuleManagerDelegate = ((ReactInstanceSpec) ServiceLocator.get(4, 41439, this.mInjectionContext)).getTurboModuleManagerDelegate(expressTurboDelegate, provideReactPackages);
                    CallInvokerHolderImpl jSCallInvokerHolder = getJSCallInvokerHolder();
                    CallInvokerHolderImpl nativeCallInvokerHolder = getNativeCallInvokerHolder();
                    // Bindings are installed before loadJSBundle, so native modules are in place
                    // when the bundle's script is evaluated.
                    new TurboModuleManager(jsContextHolder, turboModuleManagerDelegate, jSCallInvokerHolder, nativeCallInvokerHolder).installBindings();
                    loadJSBundle();
                    this.mIsInitialized = true;
                    PerfMarker.stop(8192L);
                }
            }
            ReadableNativeMap routeEntry = getRouteEntry(uri);
            // Both branches stop the outer perf marker while still holding the lock.
            if (routeEntry == null) {
                PerfMarker.stop(8192L);
                bundle = null;
            } else {
                bundle = convertMapToBundle(routeEntry);
                PerfMarker.stop(8192L);
            }
        }
        if (bundle == null) {
            return null;
        }
        RouteEntryResult result = new RouteEntryResult();
        result.bundle = bundle;
        return result;
    }

    /**
     * Picks the bundle to run and hands it to a load task that uses this object's script loader
     * callbacks. If the updater has a config path for main.jsbundle, that path is used. Otherwise
     * the file in the app's js-bundles directory is used.
     */
    public void loadJSBundle() {
        PerfMarker.start(8192L, "ExpressRoute::loadJSBundle");
        FbReactBundleInfosBuilder fbReactBundleInfosBuilder = new FbReactBundleInfosBuilder();
        JsBundleLoader jsBundleLoader = new JsBundleLoader((MergedAssistedProvider) ServiceLocator.get(2, 27187, this.mInjectionContext), fbReactBundleInfosBuilder);
        JsBundleRegistry create = (JsBundleRegistry) ServiceLocator.get(3, 41406, this.mInjectionContext);
        create.loader = jsBundleLoader;
        // bundleName is set just above the ternary below, so its null branch is not taken here.
        create.bundleName = "main.jsbundle";
        ArrayList arrayList = new ArrayList();
        String bundlePath = create.bundleName == null ? null : ((BundleUpdater) create.bundleUpdater.get()).getConfigPath(create.bundleName);
        if (bundlePath == null) {
            // No updated bundle available: fall back to the bundle stored in the app's js-bundles directory.
            JsBundleLoader jsBundleLoader2 = create.loader;
            // Context.getDir creates the directory if it is missing; mode 0 makes it private to
            // the app.
            String absolutePath = new File(jsBundleLoader2.context.getDir("js-bundles", 0), JsBundleLoader.getBundleFileName(jsBundleLoader2)).getAbsolutePath();
            JsBundleSpec jsBundleSpec = new JsBundleSpec(absolutePath, absolutePath, false);
            arrayList.add(new JsBundleInfo(jsBundleSpec, jsBundleLoader2.load(null)));
        } else {
            arrayList.add(new JsBundleSpec(bundlePath, bundlePath, false));
            // The list has exactly one element at this point, so the check passes.
            Preconditions.checkArgument(arrayList.size() == 1, "Only one bundle should be loaded");
        }
        new JsBundleLoadTask(arrayList).run(this);
        PerfMarker.stop(8192L);
    }

    /**
     * The native implementations come from rnexpressroute, which the constructor loads before
     * calling this.
     */
    private static native HybridData initHybrid();

    /**
     * A null result makes getRouteEntryParams return null.
     */
    private native ReadableNativeMap getRouteEntry(String str);

    private native void initialize(FbReactTranslationsReader fbReactTranslationsReader);

    private native void loadAndEvaluateScriptFromAssets(AssetManager assetManager, String str);

    private native void loadAndEvaluateScriptFromFile(String str, String str2);

    private native long getJavaScriptContext();

    private native CallInvokerHolderImpl getJSCallInvokerHolder();

    private native CallInvokerHolderImpl getNativeCallInvokerHolder();

    /**
     * The boolean argument is ignored; the script is passed straight to the native
     * load-and-evaluate call.
     */
    @Override
    public void loadScriptFromAssets(AssetManager assetManager, String str, boolean z) {
        loadAndEvaluateScriptFromAssets(assetManager, str);
    }

    /**
     * As above, the boolean is ignored, and both strings go unchanged to the native call.
     */
    @Override
    public void loadScriptFromFile(String str, String str2, boolean z) {
        loadAndEvaluateScriptFromFile(str, str2);
    }
}
