/*
 * Keeps one UUID in the "CompactDisk" shared preferences. getUUID reads it into a memory cache, or
 * generates and stores a new one when none is stored. invalidate clears both copies, so the next
 * read creates another. The constructor registers the guard with the invalidation registry,
 * holding the registry's lock while adding.
 */
package com.facebook.compactdisk.common;

import app.livingroom.InvalidationRegistry;
import app.livingroom.Invalidatable;
import app.livingroom.UuidGenerator;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyGuard implements Invalidatable {
  private SharedPreferences preferences;

  private String cachedUuid;

  public PrivacyGuard(Context context, InvalidationRegistry invalidationRegistry) {
    synchronized (invalidationRegistry) {
      invalidationRegistry.invalidatables.add(this);
    }
    preferences = context.getSharedPreferences("CompactDisk", 0);
  }

  public synchronized String getUUID() {
    if (cachedUuid == null) {
      cachedUuid = preferences.getString("UUID", null);
      if (cachedUuid == null) {
        cachedUuid = UuidGenerator.generate().toString();
        preferences.edit().putString("UUID", cachedUuid).apply();
      }
    }
    return cachedUuid;
  }

  @Override
  synchronized public void invalidate() {
    cachedUuid = null;
    preferences.edit().remove("UUID").apply();
  }
}
