/*
 * Bridges the profile frame screen to JavaScript. initialize registers the module with the bridge
 * holder and logs that the add-frame flow was shown. onActivityResult emits SubmitEvent and hands
 * qualifying results to the attached fragment. onHostDestroy drops the fragment and controller and
 * logs a cancel. The fragment field is the state that ties these together, because results reach
 * the fragment only while it is non-null.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;

@ReactModule(name = "FBProfileFrameNativeModule")
public final class ProfileFrameNativeModule extends BaseNativeModule implements ReactActivityResultListener, HostLifecycleListener {
    public final ImageDimensionsHelper frameHelper;
    public final UriIntentResolver intentResolver;
    public boolean isSubmitting;
    public PhotoStagingGroundController controller;
    public Fragment fragment;
    public ScopeSnapshot componentScope;

    public ProfileFrameNativeModule(InjectorContext reactContext, ExpressTurboDelegate nativeModuleContext) {
        super(nativeModuleContext);
        // Both ProfileLogger lookups, in initialize and in onHostDestroy, resolve against this
        // scope snapshot built from the react context.
        this.componentScope = new ScopeSnapshot(1, reactContext);
        this.frameHelper = new ImageDimensionsHelper(reactContext);
        this.intentResolver = IntentResolverFactory.create(reactContext);
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Acts only for request 3125 with RESULT_OK while a fragment is attached. SubmitEvent
        // is emitted to JS before the fragment sees the result.
        if (requestCode == 3125 && this.fragment != null && resultCode == Activity.RESULT_OK) {
            ((RCTNativeAppEventEmitter) this.bridgeHolder.getJSModule(RCTNativeAppEventEmitter.class)).emit("SubmitEvent", (Object) null);
            this.fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final String getName() {
        return "FBProfileFrameNativeModule";
    }

    @Override
    public final void initialize() {
        super.initialize();
        // Adds this module to the bridge holder's lifecycle listeners, the list its
        // HostLifecycleListener callbacks belong to.
        this.bridgeHolder.lifecycleListeners.add(this);
        this.bridgeHolder.registerModule(this);
        ((ProfileLogger) ServiceLocator.getScoped(0, 17418, componentScope)).logEvent("profile_picture_add_frame", "add_frame_shown");
    }

    public final void onHostResume() {
    }

    public final void onHostPause() {
    }

    public final void onHostDestroy() {
        // Once the fragment is cleared, any later onActivityResult call fails its null check and
        // does nothing.
        this.fragment = null;
        this.controller = null;
        ((ProfileLogger) ServiceLocator.getScoped(0, 17418, componentScope)).logEvent("profile_picture_add_frame", "add_frame_cancel_button");
    }
}
