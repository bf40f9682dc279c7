/*
 * Reads the usual fields of a given build-config class by reflection, once, in the constructor. It
 * then exposes them as a JSON signal that can be compared and size-estimated. Each field falls
 * back to null when the class is null, lacks the field or the read fails. isSameAs, estimatedSize
 * and toJson only read these final fields afterwards.
 */
package app.livingroom;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/** Class for describing build info */
public final class BuildConfigInfo implements JsonSignal {

  private final String applicationId;
  private final String buildType;
  private final Boolean debug;
  private final String flavor;
  private final Integer versionCode;
  private final String versionName;

  /**
   * A null class makes every readBuildField call return null.
   */
  private final Class buildConfigClass;

  /** @param buildConfigClass may be null for applications without build config. */
  public BuildConfigInfo(Class buildConfigClass) {
    this.buildConfigClass = buildConfigClass;
    this.applicationId = (String) readBuildField("APPLICATION_ID");
    this.buildType = (String) readBuildField("BUILD_TYPE");

    Object debugObj = readBuildField("DEBUG");
    // Only a Boolean value is kept; a missing field or a value of another type leaves debug null
    // instead of throwing.
    this.debug = (debugObj != null && debugObj instanceof Boolean) ? (Boolean) debugObj : null;

    this.flavor = (String) readBuildField("FLAVOR");

    Object versionCodeObj = readBuildField("VERSION_CODE");
    this.versionCode =
        (versionCodeObj != null && versionCodeObj instanceof Integer)
            ? (Integer) versionCodeObj
            : null;

    this.versionName = (String) readBuildField("VERSION_NAME");
  }

  /**
   * Reads a static field by name. getDeclaredField also finds private fields, setAccessible lifts
   * access checks, and get(null) reads the field without an instance. Any Throwable, such as
   * NoSuchFieldException, becomes null.
   */
  private Object readBuildField(String fieldName) {
    if (buildConfigClass == null) {
      return null;
    }
    try {
      Field f = buildConfigClass.getDeclaredField(fieldName);
      f.setAccessible(true);
      return f.get(null);
    } catch (Throwable e) {
      return null;
    }
  }

  @Override
  public boolean isSameAs(Object o) {
    // The argument is cast without a type check, so anything other than a BuildConfigInfo throws
    // ClassCastException. A null field on this side makes the result false even when the other
    // side's field is null too.
    BuildConfigInfo other = (BuildConfigInfo) o;
    return (applicationId != null && applicationId.equals(other.applicationId))
        && (buildType != null && buildType.equals(other.buildType))
        && (debug != null && debug.equals(other.debug))
        && (flavor != null && flavor.equals(other.flavor))
        && (versionCode != null && versionCode.equals(other.versionCode))
        && (versionName != null && versionName.equals(other.versionName));
  }

  @Override
  public int estimatedSize() {
    // Adds the lengths of the four string fields to 23; debug and versionCode add nothing.
    // Example: a 10-char applicationId, buildType "debug", no flavor and versionName "1.0" give
    // 23+10+5+0+3 = 41.
    int hashCode = 23; // Arbitrary prime
    hashCode += applicationId != null ? applicationId.length() : 0;
    hashCode += buildType != null ? buildType.length() : 0;
    hashCode += flavor != null ? flavor.length() : 0;
    hashCode += versionName != null ? versionName.length() : 0;
    return hashCode;
  }

  @Override
  public JSONObject toJson() throws JSONException {
    final JSONObject json = new JSONObject();
    // org.json's put removes the key when the value is null, so absent fields are left out of the
    // object rather than written as null.
    json.put("aid", applicationId);
    json.put("bt", buildType);
    json.put("d", debug);
    json.put("f", flavor);
    json.put("vc", versionCode);
    json.put("vn", versionName);
    return json;
  }
}
