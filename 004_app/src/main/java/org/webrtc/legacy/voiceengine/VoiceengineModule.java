/*
 * Declares an injector module that adds no members to InjectorModuleBase.
 */
package org.webrtc.legacy.voiceengine;

import app.livingroom.InjectorModuleBase;

import com.facebook.inject.InjectorModule;

@InjectorModule
public class VoiceengineModule extends InjectorModuleBase {
}
