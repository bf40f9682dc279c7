/*
 * Sends compact-disk analytics calls down one of three logging paths, chosen by event name, and
 * each path parses the JSON text in value. Key action stats events, handled only while the
 * analytics feature flag is on, become a structured event with fixed fields read from the JSON.
 * Soft error events become another structured event that carries the error tag and meta strings.
 * Any other name produces a generic event that gets one field per JSON entry. Collaborators are
 * fetched on each call through the service locator, and JSON parse failures are reported or logged
 * instead of thrown.
 */
package com.facebook.compactdiskmodule.analytics;

import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.AnalyticsEventFactory3;
import app.livingroom.AnalyticsLogger4;
import app.livingroom.ErrorReporter7;
import app.livingroom.FeatureFlags2;
import app.livingroom.InjectorContext;
import app.livingroom.KeyStatsModule;
import app.livingroom.Logger2;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SoftErrorModule;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.compactdisk.common.XAnalyticsLogger;

import java.util.Iterator;

import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class AndroidXAnalyticsLogger implements XAnalyticsLogger {
	/**
	 * Volatile so the unsynchronized null check in getInstance sees a fully published instance.
	 */
	private static volatile AndroidXAnalyticsLogger instance;
	private ScopeSnapshot provider;

	private AndroidXAnalyticsLogger(InjectorContext injector) {
		provider = new ScopeSnapshot(3, injector);
	}

	/**
	 * Double-checked locking: only the first caller that finds no instance builds one under the
	 * class lock. If ScopeGuard.enter returns null, nothing is built and the current value,
	 * possibly still null, is returned.
	 */
	public static final AndroidXAnalyticsLogger getInstance(InjectorContext injector) {
		if (instance == null) {
			synchronized (AndroidXAnalyticsLogger.class) {
				ScopeGuard guard = ScopeGuard.enter(instance, injector);
				if (guard != null) {
					try {
						// The singleton is bound to the application-level injector, not the
						// injector passed in by the caller.
						InjectorContext applicationInjector = injector.getApplicationInjector();
						instance = new AndroidXAnalyticsLogger(applicationInjector);
					} finally {
						// Closed in finally so the guard is released even when construction
						// throws.
						guard.close();
					}
				}
			}
		}
		return instance;
	}

	@Override
	public void logEvent(String name, String ksExtra, String value, String formatXrs) {
		String TAG = "AndroidXAnalyticsLogger";
		if (FeatureFlags2.analyticsEnabled) {
			if ("compactdisk_key_action_stats".equals(name)) {
				KeyStatsModule ksm = (KeyStatsModule) ServiceLocator.getInstance(1, 25030, provider);
				if ("compactdisk_key_action_stats".equals(name)) {
					try {
						AnalyticsEvent3 adapter5 = ((AnalyticsEventFactory3) ServiceLocator.getInstance(0, 33628,
								ksm.provider)).newEvent(name);
						AnalyticsEventBuilder aeb2 = new USLEBaseShape(adapter5, 131);
						// When shouldLog is false the payload is never parsed, so a malformed
						// payload goes unreported for events that are not logged.
						if (((AnalyticsEventBuilder) aeb2).shouldLog()) {
							// action, cache_max_size_kb, cache_name, cache_stale_age,
							// is_cache_sessionless, key, sampling_rate and cache_event_time_micros
							// are all required. A missing one throws JSONException, and then the
							// event is reported as a parse failure and not logged.
							JSONObject jo = new JSONObject(value);
							aeb2 = ((USLEBaseShape) aeb2).withString(jo.getString("action"), 1);
							AnalyticsEventBuilder builder = (AnalyticsEventBuilder) aeb2;
							builder.addString("cache_event_time", formatXrs);
							builder.addInt("cache_max_size", jo.getInt("cache_max_size_kb"));
							builder.addString("cache_name", jo.getString("cache_name"));
							builder.addInt("cache_stale_age", jo.getInt("cache_stale_age"));
							builder.addBoolean("is_cache_sessionless", jo.getBoolean("is_cache_sessionless"));
							builder = ((AnalyticsEventBuilder) ((USLEBaseShape) aeb2).withString(jo.getString("key"), 204));
							builder.addInt("sampling_rate", jo.getInt("sampling_rate"));
							// size, extra, success, remove_staleness and remove_reason are
							// optional and are added only when present in the JSON.
							if (jo.has("size")) {
								((USLEBaseShape) builder).withInteger(jo.getInt("size"), 71);
							}

							if (jo.has("extra")) {
								builder.addString("key_extra", jo.getString("extra"));
							}

							if (jo.has("success")) {
								((USLEBaseShape) builder).withBoolean(jo.getBoolean("success"), 50);
							}

							if (jo.has("remove_staleness")) {
								builder.addInt("remove_staleness", jo.getInt("remove_staleness"));
							}

							if (jo.has("remove_reason")) {
								builder.addInt("remove_reason", jo.getInt("remove_reason"));
							}

							builder.addString("cache_event_time_micros", jo.getString("cache_event_time_micros"));
							builder.log();
						}
					} catch (JSONException e) {
						ErrorReporter7 er = (ErrorReporter7) ServiceLocator.getInstance(1, 16967, ksm.provider);
						er.report("KeyStatsReporter", "Failed parsing the key stats event", e);
					}
					// Returning here keeps a key stats event from also reaching the generic path
					// below.
					return;
				}
			}
		}
		// With the flag off, a key stats event skips the block above, fails this check and is
		// logged through the generic path instead.
		String SRE_TAG = "compactdisk_soft_error_reporter";
		if (SRE_TAG.equals(name)) {
			SoftErrorModule SoftErrorManager = (SoftErrorModule) ServiceLocator.getInstance(2, 25031, provider);
			if (SRE_TAG.equals(name)) {
				try {
					// The event is created under its own fixed name, not the incoming name.
					AnalyticsEvent3 Customer2AndroidPLDataAdapter = ((AnalyticsEventFactory3) ServiceLocator.getInstance(0, 33628, SoftErrorManager.provider)).newEvent("compact_disk_soft_error_reporter");
					AnalyticsEventBuilder CustomerObjBuilder = new USLEBaseShape(Customer2AndroidPLDataAdapter, 129);
					if (CustomerObjBuilder.shouldLog()) {
						JSONObject AndroidPLJsonObject = new JSONObject(value);
						String AndroidPLUserErrorTag=AndroidPLJsonObject.getString("error_tag");
						CustomerObjBuilder.addString("errorTag",AndroidPLUserErrorTag);
						CustomerObjBuilder.addString("meta", AndroidPLJsonObject.getString("meta"));
						CustomerObjBuilder.log();
					}
				} catch (JSONException e) {
					ErrorReporter7 ErrorInfo = (ErrorReporter7) ServiceLocator.getInstance(1, 16967, SoftErrorManager.provider);
					ErrorInfo.report("SoftErrorReporter", "Failed parsing the soft error event", e);
				}

			}
		} else {
			// Generic path for every name not handled above.
			AnalyticsLogger4 logger = (AnalyticsLogger4) ServiceLocator.getInstance(0, 33633, provider);
			AnalyticsEvent ae = logger.newEvent(name, false);
			if (ae.shouldLog()) {
				((AnalyticsEvent) ae).putString("pigeon_reserved_keyword_module", ksExtra);
				try {
					JSONObject JO = new JSONObject(value);
					// Copy every JSON field onto the event according to its runtime type.
					Iterator keys = JO.keys();
					while (keys.hasNext()) {
						Object nextKey = keys.next();
						String key = (String) nextKey;
						Object fieldValue = JO.get(key);
						// Each value is matched on its runtime type from JSONObject.get. For
						// {"count":3,"ok":true,"meta":{"a":1}}, count goes in as an integer, ok as
						// a boolean, and meta as the string {"a":1}. A Float is widened to double,
						// and any other type, such as an array, goes to putObject.
						if (fieldValue instanceof Integer) {
							((AnalyticsEvent) ae).putInteger(key, (Integer) fieldValue);
						} else if (fieldValue instanceof Long) {
							((AnalyticsEvent) ae).putLong(key, (Long) fieldValue);
						} else if (fieldValue instanceof String) {
							((AnalyticsEvent) ae).putString(key, (String) fieldValue);
						} else if (fieldValue instanceof Boolean) {
							((AnalyticsEvent) ae).putBoolean(key, (Boolean) fieldValue);
						} else if (fieldValue instanceof Double) {
							((AnalyticsEvent) ae).putDouble(key, (Double) fieldValue);
						} else if (fieldValue instanceof Float) {
							((AnalyticsEvent) ae).putDouble(key, ((Float) fieldValue).floatValue());
						} else if (fieldValue instanceof JSONObject) {
							((AnalyticsEvent) ae).putString(key, fieldValue.toString());
						} else {
							((AnalyticsEvent) ae).putObject(key, fieldValue);
						}
					}
					// Reached only if every field was copied. A parse error skips log, so the
					// partly filled event is dropped.
					ae.log();
				} catch (JSONException e) {
					Logger2.error(TAG, "Could not deserialize JSON", e);
				}

			}
		}
	}
}
