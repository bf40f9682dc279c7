/*
 * Contract for building a Showreel component from request data, with a callback that receives
 * progress and errors, and for releasing the renderer.
 */
package app.livingroom;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

import java.lang.ref.WeakReference;

public interface ShowreelRenderer {
    ShowreelComponent createComponent(String str, ComponentBuildContext componentContext, String str2, ShowreelAttributes showreelAttributes, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers, String str3, WeakReference weakReference, LoggingHelper loggingHelper, ComponentCallback componentCallback, boolean z);

    void release();
}
