/*
 * Holds two process-wide defaults in static volatile fields, read through static getters. One is a
 * logger that writes every plugin interface, implementation and kill switch event to the verbose
 * log. The other is an overrider that never overrides. The class cannot be instantiated.
 */
package com.facebook.common.lsplugins.config;

import android.util.Log;

import app.livingroom.KillSwitchOverrider;
import app.livingroom.PluginPartInterfaceLogger;

/**
 * Process-wide settings of the plugin framework: the logger every plugin delegate reports its
 * interface and implementation calls to, and the overrider asked before a kill switch is read.
 */
public final class PluginsConfig {
    private static final String TAG = "PluginsConfig";

    /**
     * Each start line and its end line carry the same callId, so a call's two log lines can be
     * paired. The end methods hand the exception to Log.v as its throwable, so a failure's stack
     * trace is logged with the line.
     */
    private static volatile PluginPartInterfaceLogger sGlobalLogger = new PluginPartInterfaceLogger() {
        @Override
        public void interfaceMethodStart(String spec, String method, int callId) {
            Log.v(TAG, "start " + spec + "." + method + " #" + callId);
        }

        @Override
        public void interfaceMethodEnd(String spec, String method, Exception exception, int callId) {
            Log.v(TAG, "end " + spec + "." + method + " #" + callId, exception);
        }

        @Override
        public void killSwitchStart(String plugin) {
            Log.v(TAG, "kill switch " + plugin);
        }

        @Override
        public void killSwitchEnd(String plugin, Boolean killed, Exception exception) {
            // killed is a boxed Boolean, so a null result prints as "null" through string
            // concatenation.
            Log.v(TAG, "kill switch " + plugin + " = " + killed, exception);
        }

        @Override
        public void implementationMethodStart(String implementation, String spec, String method, int callId) {
            Log.v(TAG, "start " + implementation + " (" + spec + ")." + method + " #" + callId);
        }

        @Override
        public void implementationMethodEnd(String implementation, String spec, String method, Exception exception, int callId) {
            Log.v(TAG, "end " + implementation + " (" + spec + ")." + method + " #" + callId, exception);
        }

        @Override
        public void isImplementationNeededStart(String implementation, String spec, int callId) {
            Log.v(TAG, "needed? " + implementation + " (" + spec + ") #" + callId);
        }

        @Override
        public void isImplementationNeededEnd(String implementation, String spec, boolean needed, Exception exception, int callId) {
            Log.v(TAG, "needed " + implementation + " (" + spec + ") = " + needed + " #" + callId, exception);
        }
    };

    // Answers null for every plugin: no override, the plugin's own kill switch decides.
    private static volatile KillSwitchOverrider sKillSwitchOverrider = new KillSwitchOverrider() {
        @Override
        public Boolean isNeeded(String plugin) {
            return null;
        }
    };

    /**
     * Private, so the class is used only through its static getters.
     */
    private PluginsConfig() {
    }

    /**
     * Returns whichever logger the volatile field holds, so every thread sees the latest reference
     * written to it.
     */
    public static PluginPartInterfaceLogger getGlobalPluginPartInterfaceLogger() {
        return sGlobalLogger;
    }

    public static KillSwitchOverrider getKillSwitchOverrider() {
        return sKillSwitchOverrider;
    }
}
