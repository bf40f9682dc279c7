/*
 * Holds a per-call configuration made of thirteen nested config objects, and converts it to a
 * protocol stream, to text, and to copies. The public no-arg constructor fills every slot with a
 * fresh default object. The private copy constructor behind deepCopy and clone copies only the
 * slots that are set and leaves the rest null. write streams the set slots to a ProtocolWriter in
 * field-number order using the static descriptors. The static initializer publishes matching
 * per-field metadata in a shared registry when the class is first initialized. equals, compareTo,
 * hashCode and toString all walk the same thirteen fields in the same order and treat a null slot
 * as unset.
 */
package com.facebook.webrtc.config;

import app.livingroom.FieldDescriptor;
import app.livingroom.ThriftStruct;
import app.livingroom.ProtocolWriter;
import app.livingroom.StructDescriptor;
import app.livingroom.PrintUtil;
import app.livingroom.NetworkingConfig;
import app.livingroom.LoopbackConfig;
import app.livingroom.Vp8Config;
import app.livingroom.H264Config;
import app.livingroom.H265Config;
import app.livingroom.VideoCodecConfig;
import app.livingroom.HardwareCodecConfig;
import app.livingroom.AudioConfig2;
import app.livingroom.LoggingConfig;
import app.livingroom.PlatformConfig;
import app.livingroom.VideoMockConfig;
import app.livingroom.P2pSignalingConfig;
import app.livingroom.NetworkDebugConfig;
import app.livingroom.StringUtil2;
import app.livingroom.FieldMetaData;
import app.livingroom.TypeMetaData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The class is final and every field is public and mutable, so callers can replace any slot or set
 * it to null at any time. Every method here checks each slot for null before touching it, so a
 * null slot means "unset" rather than causing a failure.
 */
public final class CallConfig implements Comparable, ThriftStruct, Serializable, Cloneable {
  /**
   * toString passes this flag to toIndentedString, so toString always gives the multi-line,
   * indented form rather than the single-line form.
   */
  public static final boolean PRETTY_PRINT = true;

  /**
   * Passed to writeStructBegin at the start of write; it carries only the struct name.
   */
  private static final StructDescriptor STRUCT_DESC = new StructDescriptor("CallConfig");
  /**
   * Each descriptor pairs a field name with a type byte and a field number; these numbers run 1 to
   * 13 in declaration order. write sends the descriptor before the field's content, so the number
   * here must stay equal to the key used for the same field in the metadata map built in the
   * static block.
   */
  private static final FieldDescriptor NETWORKING_CONFIG_FIELD_DESC = new FieldDescriptor("networkingConfig", (byte) 12, (short) 1);
  private static final FieldDescriptor LOOPBACK_CONFIG_FIELD_DESC = new FieldDescriptor("loopbackConfig", (byte) 12, (short) 2);
  private static final FieldDescriptor VP8_CONFIG_FIELD_DESC = new FieldDescriptor("vp8Config", (byte) 12, (short) 3);
  private static final FieldDescriptor H264_CONFIG_FIELD_DESC = new FieldDescriptor("h264Config", (byte) 12, (short) 4);
  private static final FieldDescriptor H265_CONFIG_FIELD_DESC = new FieldDescriptor("h265Config", (byte) 12, (short) 5);
  private static final FieldDescriptor CODEC_CONFIG_FIELD_DESC = new FieldDescriptor("codecConfig", (byte) 12, (short) 6);
  private static final FieldDescriptor HARDWARE_CODEC_CONFIG_FIELD_DESC = new FieldDescriptor("hardwareCodecConfig", (byte) 12, (short) 7);
  private static final FieldDescriptor AUDIO_CONFIG_FIELD_DESC = new FieldDescriptor("audioConfig", (byte) 12, (short) 8);
  private static final FieldDescriptor LOGGING_CONFIG_FIELD_DESC = new FieldDescriptor("loggingConfig", (byte) 12, (short) 9);
  private static final FieldDescriptor PLATFORM_CONFIG_FIELD_DESC = new FieldDescriptor("platformConfig", (byte) 12, (short) 10);
  private static final FieldDescriptor VIDEO_MOCK_CONFIG_FIELD_DESC = new FieldDescriptor("videoMockConfig", (byte) 12, (short) 11);
  private static final FieldDescriptor P2P_SIGNALING_CONFIG_FIELD_DESC = new FieldDescriptor("p2pSignalingConfig", (byte) 12, (short) 12);
  private static final FieldDescriptor NETWORK_DEBUG_CONFIG_FIELD_DESC = new FieldDescriptor("networkDebugConfig", (byte) 12, (short) 13);

  /**
   * Each slot holds one nested config object. The default constructor sets every slot to a new
   * default instance, but copies made by deepCopy or clone start with null in any slot that was
   * null in the source.
   */
  public NetworkingConfig networkingConfig;
  public LoopbackConfig loopbackConfig;
  public Vp8Config vp8Config;
  public H264Config h264Config;
  public H265Config h265Config;
  public VideoCodecConfig codecConfig;
  public HardwareCodecConfig hardwareCodecConfig;
  public AudioConfig2 audioConfig;
  public LoggingConfig loggingConfig;
  public PlatformConfig platformConfig;
  public VideoMockConfig videoMockConfig;
  public P2pSignalingConfig p2pSignalingConfig;
  public NetworkDebugConfig networkDebugConfig;

  static {
    // Builds the per-field metadata keyed by the same field numbers as the descriptors above, each
    // entry naming the field and its nested class. Adding, removing or renumbering a field means
    // changing the descriptor, this map, write, equals, compareTo, hashCode and toIndentedString
    // together.
    Map<Integer, FieldMetaData> tmpMetaDataMap = new HashMap<Integer, FieldMetaData>();
    tmpMetaDataMap.put(Integer.valueOf(1), new FieldMetaData("networkingConfig", (byte) 3, new TypeMetaData((byte) 12, NetworkingConfig.class)));
    tmpMetaDataMap.put(Integer.valueOf(2), new FieldMetaData("loopbackConfig", (byte) 3, new TypeMetaData((byte) 12, LoopbackConfig.class)));
    tmpMetaDataMap.put(Integer.valueOf(3), new FieldMetaData("vp8Config", (byte) 3, new TypeMetaData((byte) 12, Vp8Config.class)));
    tmpMetaDataMap.put(Integer.valueOf(4), new FieldMetaData("h264Config", (byte) 3, new TypeMetaData((byte) 12, H264Config.class)));
    tmpMetaDataMap.put(Integer.valueOf(5), new FieldMetaData("h265Config", (byte) 3, new TypeMetaData((byte) 12, H265Config.class)));
    tmpMetaDataMap.put(Integer.valueOf(6), new FieldMetaData("codecConfig", (byte) 3, new TypeMetaData((byte) 12, VideoCodecConfig.class)));
    tmpMetaDataMap.put(Integer.valueOf(7), new FieldMetaData("hardwareCodecConfig", (byte) 3, new TypeMetaData((byte) 12, HardwareCodecConfig.class)));
    tmpMetaDataMap.put(Integer.valueOf(8), new FieldMetaData("audioConfig", (byte) 3, new TypeMetaData((byte) 12, AudioConfig2.class)));
    tmpMetaDataMap.put(Integer.valueOf(9), new FieldMetaData("loggingConfig", (byte) 3, new TypeMetaData((byte) 12, LoggingConfig.class)));
    tmpMetaDataMap.put(Integer.valueOf(10), new FieldMetaData("platformConfig", (byte) 3, new TypeMetaData((byte) 12, PlatformConfig.class)));
    tmpMetaDataMap.put(Integer.valueOf(11), new FieldMetaData("videoMockConfig", (byte) 3, new TypeMetaData((byte) 12, VideoMockConfig.class)));
    tmpMetaDataMap.put(Integer.valueOf(12), new FieldMetaData("p2pSignalingConfig", (byte) 3, new TypeMetaData((byte) 12, P2pSignalingConfig.class)));
    tmpMetaDataMap.put(Integer.valueOf(13), new FieldMetaData("networkDebugConfig", (byte) 3, new TypeMetaData((byte) 12, NetworkDebugConfig.class)));
    // The map is wrapped read-only before it is published, so code that reads it from the registry
    // cannot add or remove entries.
    Map<Integer, FieldMetaData> metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    // Runs once, when the class is initialized, which happens before the first instance is created
    // or any static member is used. After that the registry holds this class's metadata for any
    // code that looks it up by CallConfig.class.
    FieldMetaData.REGISTRY.put(CallConfig.class, metaDataMap);
  }

  /**
   * A default-constructed CallConfig has all thirteen slots set, so write emits all thirteen
   * fields and toIndentedString prints no "null" entries until a caller clears a slot.
   */
  public CallConfig() {
    this.networkingConfig = new NetworkingConfig();



    this.loopbackConfig = new LoopbackConfig();



    this.vp8Config = new Vp8Config();



    this.h264Config = new H264Config();



    this.h265Config = new H265Config();



    this.codecConfig = new VideoCodecConfig();



    this.hardwareCodecConfig = new HardwareCodecConfig();



    this.audioConfig = new AudioConfig2();



    this.loggingConfig = new LoggingConfig();



    this.platformConfig = new PlatformConfig();



    this.videoMockConfig = new VideoMockConfig();



    this.p2pSignalingConfig = new P2pSignalingConfig();



    this.networkDebugConfig = new NetworkDebugConfig();

  }

  /**
   * Unlike the public constructor, this one creates no defaults. The new object's fields start as
   * null, and only slots that are set in the source are filled, so a source with networkingConfig
   * == null yields a copy whose networkingConfig is also null.
   */
  private CallConfig(CallConfig other) {
    // Each set slot takes the value returned by that nested object's own deepCopy, cast back to
    // its declared type, rather than the source's reference.
    if (other.networkingConfig != null ? true : false) {
      this.networkingConfig = (NetworkingConfig)other.networkingConfig.deepCopy();
    }
    if (other.loopbackConfig != null ? true : false) {
      this.loopbackConfig = (LoopbackConfig)other.loopbackConfig.deepCopy();
    }
    if (other.vp8Config != null ? true : false) {
      this.vp8Config = (Vp8Config)other.vp8Config.deepCopy();
    }
    if (other.h264Config != null ? true : false) {
      this.h264Config = (H264Config)other.h264Config.deepCopy();
    }
    if (other.h265Config != null ? true : false) {
      this.h265Config = (H265Config)other.h265Config.deepCopy();
    }
    if (other.codecConfig != null ? true : false) {
      this.codecConfig = (VideoCodecConfig)other.codecConfig.deepCopy();
    }
    if (other.hardwareCodecConfig != null ? true : false) {
      this.hardwareCodecConfig = (HardwareCodecConfig)other.hardwareCodecConfig.deepCopy();
    }
    if (other.audioConfig != null ? true : false) {
      this.audioConfig = (AudioConfig2)other.audioConfig.deepCopy();
    }
    if (other.loggingConfig != null ? true : false) {
      this.loggingConfig = (LoggingConfig)other.loggingConfig.deepCopy();
    }
    if (other.platformConfig != null ? true : false) {
      this.platformConfig = (PlatformConfig)other.platformConfig.deepCopy();
    }
    if (other.videoMockConfig != null ? true : false) {
      this.videoMockConfig = (VideoMockConfig)other.videoMockConfig.deepCopy();
    }
    if (other.p2pSignalingConfig != null ? true : false) {
      this.p2pSignalingConfig = (P2pSignalingConfig)other.p2pSignalingConfig.deepCopy();
    }
    if (other.networkDebugConfig != null ? true : false) {
      this.networkDebugConfig = (NetworkDebugConfig)other.networkDebugConfig.deepCopy();
    }
  }

  /**
   * Returns a new CallConfig built by the copy constructor, so the result follows the same rule:
   * null slots stay null and set slots are filled from the nested deepCopy calls.
   */
  @Override
  public final ThriftStruct deepCopy() {
    return new CallConfig(this);
  }

  /**
   * Builds a readable dump with one "name : value" entry per field, in declaration order. When
   * pretty is false, indent, newLine and space are all empty, so the output is a single line that
   * begins "CallConfig(networkingConfig:". When pretty is true, entries go on separate lines
   * indented by indentBase levels.
   */
  public final String toIndentedString(int indentBase, boolean pretty) {
    // PrintUtil.indent supplies the leading whitespace for this nesting level; nested values are
    // printed with indentBase + 1 so each level of structs is indented one step further.
    String indent = pretty ? PrintUtil.indent(indentBase) : "";
    String newLine = pretty ? "\n" : "";
    String space = pretty ? " " : "";
    StringBuilder sb = new StringBuilder("CallConfig");
    sb.append(space);
    sb.append("(");
    sb.append(newLine);
    sb.append(indent);
    sb.append("networkingConfig");
    sb.append(space);
    sb.append(":").append(space);
    // A null slot is printed as the literal "null" instead of being passed to
    // PrintUtil.valueToString, so an unset field still appears in the output under its name.
    if (this.networkingConfig == null) {
      sb.append("null");
    } else {
      // The nested object is formatted one level deeper and with the same pretty flag, so a
      // single-line request stays single-line all the way down.
      sb.append(PrintUtil.valueToString(this.networkingConfig, indentBase + 1, pretty));
    }
    // This separator is appended after each of the first twelve fields. The last field,
    // networkDebugConfig, is instead followed by the closing sequence, so no separator comes
    // before the closing parenthesis.
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("loopbackConfig");
    sb.append(space);
    sb.append(":").append(space);
    if (this.loopbackConfig == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.loopbackConfig, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("vp8Config");
    sb.append(space);
    sb.append(":").append(space);
    if (this.vp8Config == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.vp8Config, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("h264Config");
    sb.append(space);
    sb.append(":").append(space);
    if (this.h264Config == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.h264Config, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("h265Config");
    sb.append(space);
    sb.append(":").append(space);
    if (this.h265Config == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.h265Config, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("codecConfig");
    sb.append(space);
    sb.append(":").append(space);
    if (this.codecConfig == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.codecConfig, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("hardwareCodecConfig");
    sb.append(space);
    sb.append(":").append(space);
    if (this.hardwareCodecConfig == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.hardwareCodecConfig, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("audioConfig");
    sb.append(space);
    sb.append(":").append(space);
    if (this.audioConfig == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.audioConfig, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("loggingConfig");
    sb.append(space);
    sb.append(":").append(space);
    if (this.loggingConfig == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.loggingConfig, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("platformConfig");
    sb.append(space);
    sb.append(":").append(space);
    if (this.platformConfig == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.platformConfig, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("videoMockConfig");
    sb.append(space);
    sb.append(":").append(space);
    if (this.videoMockConfig == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.videoMockConfig, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("p2pSignalingConfig");
    sb.append(space);
    sb.append(":").append(space);
    if (this.p2pSignalingConfig == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.p2pSignalingConfig, indentBase + 1, pretty));
    }
    sb.append(StringUtil2.joinWith(",", newLine));
    sb.append(indent);
    sb.append("networkDebugConfig");
    sb.append(space);
    sb.append(":").append(space);
    if (this.networkDebugConfig == null) {
      sb.append("null");
    } else {
      sb.append(PrintUtil.valueToString(this.networkDebugConfig, indentBase + 1, pretty));
    }
    // Ends the dump by joining the line break with the closing indent from
    // PrintUtil.closingIndent, so in pretty mode the ")" lines up with the enclosing level rather
    // than with the field entries.
    sb.append(StringUtil2.joinWith(newLine, PrintUtil.closingIndent(indent)));
    sb.append(")");
    return sb.toString();
  }

  /**
   * Emits the struct as: begin marker, then for each set slot in field-number order a field
   * header, the nested struct's own write output and a field end, then a stop marker and the
   * struct end. A null slot writes nothing at all, so the stream shows the field as absent rather
   * than as an empty value.
   */
  public final void write(ProtocolWriter oprot) {
    oprot.writeStructBegin(STRUCT_DESC);
    // The null check is what keeps write from calling write on an unset slot. A copy whose source
    // had cleared slots therefore writes fewer than thirteen fields.
    if (this.networkingConfig != null) {
      oprot.writeFieldBegin(NETWORKING_CONFIG_FIELD_DESC);
      this.networkingConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.loopbackConfig != null) {
      oprot.writeFieldBegin(LOOPBACK_CONFIG_FIELD_DESC);
      this.loopbackConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.vp8Config != null) {
      oprot.writeFieldBegin(VP8_CONFIG_FIELD_DESC);
      this.vp8Config.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.h264Config != null) {
      oprot.writeFieldBegin(H264_CONFIG_FIELD_DESC);
      this.h264Config.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.h265Config != null) {
      oprot.writeFieldBegin(H265_CONFIG_FIELD_DESC);
      this.h265Config.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.codecConfig != null) {
      oprot.writeFieldBegin(CODEC_CONFIG_FIELD_DESC);
      this.codecConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.hardwareCodecConfig != null) {
      oprot.writeFieldBegin(HARDWARE_CODEC_CONFIG_FIELD_DESC);
      this.hardwareCodecConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.audioConfig != null) {
      oprot.writeFieldBegin(AUDIO_CONFIG_FIELD_DESC);
      this.audioConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.loggingConfig != null) {
      oprot.writeFieldBegin(LOGGING_CONFIG_FIELD_DESC);
      this.loggingConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.platformConfig != null) {
      oprot.writeFieldBegin(PLATFORM_CONFIG_FIELD_DESC);
      this.platformConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.videoMockConfig != null) {
      oprot.writeFieldBegin(VIDEO_MOCK_CONFIG_FIELD_DESC);
      this.videoMockConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.p2pSignalingConfig != null) {
      oprot.writeFieldBegin(P2P_SIGNALING_CONFIG_FIELD_DESC);
      this.p2pSignalingConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.networkDebugConfig != null) {
      oprot.writeFieldBegin(NETWORK_DEBUG_CONFIG_FIELD_DESC);
      this.networkDebugConfig.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker follows the last field written and comes before writeStructEnd; it is
    // written even when every slot is null, so the shortest output is begin, stop and end.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Same result as deepCopy, returned as Object; super.clone is not called, so Cloneable's
   * field-by-field copy is not used.
   */
  @Override
  public final Object clone() {
    return new CallConfig(this);
  }

  /**
   * Orders two CallConfig values field by field in declaration order and returns the first nonzero
   * result, so networkingConfig decides the order before loopbackConfig is looked at, and so on
   * down to networkDebugConfig.
   */
  @Override
  public final int compareTo(Object other) {
    // Passing an object of another type fails here with a ClassCastException. A null argument gets
    // through the cast and is then rejected with NullPointerException.
    CallConfig that = (CallConfig) other;
    if (that == null) {
      throw new NullPointerException();
    }
    // Comparing an object with itself returns 0 at once, without visiting any field.
    if (that == this) {
      return 0;
    }

    int lastComparison = 0;

    // Presence is compared first through Boolean ordering, where false sorts before true. For
    // example, if this.networkingConfig is null and that.networkingConfig is set,
    // false.compareTo(true) gives -1, so an unset slot sorts before a set one.
    lastComparison = Boolean.valueOf(this.networkingConfig != null ? true : false).compareTo(that.networkingConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reached only when both slots are set or both are null; the values themselves are then
    // ordered by PrintUtil.compareValues.
    lastComparison = PrintUtil.compareValues(this.networkingConfig, that.networkingConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.loopbackConfig != null ? true : false).compareTo(that.loopbackConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.loopbackConfig, that.loopbackConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.vp8Config != null ? true : false).compareTo(that.vp8Config != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.vp8Config, that.vp8Config);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.h264Config != null ? true : false).compareTo(that.h264Config != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.h264Config, that.h264Config);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.h265Config != null ? true : false).compareTo(that.h265Config != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.h265Config, that.h265Config);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.codecConfig != null ? true : false).compareTo(that.codecConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.codecConfig, that.codecConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.hardwareCodecConfig != null ? true : false).compareTo(that.hardwareCodecConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.hardwareCodecConfig, that.hardwareCodecConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.audioConfig != null ? true : false).compareTo(that.audioConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.audioConfig, that.audioConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.loggingConfig != null ? true : false).compareTo(that.loggingConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.loggingConfig, that.loggingConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.platformConfig != null ? true : false).compareTo(that.platformConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.platformConfig, that.platformConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.videoMockConfig != null ? true : false).compareTo(that.videoMockConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.videoMockConfig, that.videoMockConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.p2pSignalingConfig != null ? true : false).compareTo(that.p2pSignalingConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.p2pSignalingConfig, that.p2pSignalingConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }

    lastComparison = Boolean.valueOf(this.networkDebugConfig != null ? true : false).compareTo(that.networkDebugConfig != null ? true : false);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = PrintUtil.compareValues(this.networkDebugConfig, that.networkDebugConfig);
    if (lastComparison != 0) {
      return lastComparison;
    }
    // All thirteen fields matched in both presence and value.
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    // The class is final, so only another CallConfig can be equal; null and every other type
    // return false.
    if (other == null || !(other instanceof CallConfig)) {
      return false;
    } else {
      // A reference to the same object short-circuits to true. Otherwise fields are checked in
      // declaration order, and the && chain stops at the first mismatch; for example, one side
      // null and the other set fails the presence test before PrintUtil.valuesEqual is called.
      CallConfig that = (CallConfig) other;
      // a field matches when both sides are null, or both are set and equal
      return that != null && (this == that || (((this.networkingConfig != null ? true : false) || (that.networkingConfig != null ? true : false)) ? ((this.networkingConfig != null ? true : false) && (that.networkingConfig != null ? true : false)) && PrintUtil.valuesEqual(this.networkingConfig, that.networkingConfig) == true : true) && (((this.loopbackConfig != null ? true : false) || (that.loopbackConfig != null ? true : false)) ? ((this.loopbackConfig != null ? true : false) && (that.loopbackConfig != null ? true : false)) && PrintUtil.valuesEqual(this.loopbackConfig, that.loopbackConfig) == true : true) && (((this.vp8Config != null ? true : false) || (that.vp8Config != null ? true : false)) ? ((this.vp8Config != null ? true : false) && (that.vp8Config != null ? true : false)) && PrintUtil.valuesEqual(this.vp8Config, that.vp8Config) == true : true) && (((this.h264Config != null ? true : false) || (that.h264Config != null ? true : false)) ? ((this.h264Config != null ? true : false) && (that.h264Config != null ? true : false)) && PrintUtil.valuesEqual(this.h264Config, that.h264Config) == true : true) && (((this.h265Config != null ? true : false) || (that.h265Config != null ? true : false)) ? ((this.h265Config != null ? true : false) && (that.h265Config != null ? true : false)) && PrintUtil.valuesEqual(this.h265Config, that.h265Config) == true : true) && (((this.codecConfig != null ? true : false) || (that.codecConfig != null ? true : false)) ? ((this.codecConfig != null ? true : false) && (that.codecConfig != null ? true : false)) && PrintUtil.valuesEqual(this.codecConfig, that.codecConfig) == true : true) && (((this.hardwareCodecConfig != null ? true : false) || (that.hardwareCodecConfig != null ? true : false)) ? ((this.hardwareCodecConfig != null ? true : false) && (that.hardwareCodecConfig != null ? true : false)) && PrintUtil.valuesEqual(this.hardwareCodecConfig, that.hardwareCodecConfig) == true : true) && (((this.audioConfig != null ? true : false) || (that.audioConfig != null ? true : false)) ? ((this.audioConfig != null ? true : false) && (that.audioConfig != null ? true : false)) && PrintUtil.valuesEqual(this.audioConfig, that.audioConfig) == true : true) && (((this.loggingConfig != null ? true : false) || (that.loggingConfig != null ? true : false)) ? ((this.loggingConfig != null ? true : false) && (that.loggingConfig != null ? true : false)) && PrintUtil.valuesEqual(this.loggingConfig, that.loggingConfig) == true : true) && (((this.platformConfig != null ? true : false) || (that.platformConfig != null ? true : false)) ? ((this.platformConfig != null ? true : false) && (that.platformConfig != null ? true : false)) && PrintUtil.valuesEqual(this.platformConfig, that.platformConfig) == true : true) && (((this.videoMockConfig != null ? true : false) || (that.videoMockConfig != null ? true : false)) ? ((this.videoMockConfig != null ? true : false) && (that.videoMockConfig != null ? true : false)) && PrintUtil.valuesEqual(this.videoMockConfig, that.videoMockConfig) == true : true) && (((this.p2pSignalingConfig != null ? true : false) || (that.p2pSignalingConfig != null ? true : false)) ? ((this.p2pSignalingConfig != null ? true : false) && (that.p2pSignalingConfig != null ? true : false)) && PrintUtil.valuesEqual(this.p2pSignalingConfig, that.p2pSignalingConfig) == true : true) && (((this.networkDebugConfig != null ? true : false) || (that.networkDebugConfig != null ? true : false)) ? ((this.networkDebugConfig != null ? true : false) && (that.networkDebugConfig != null ? true : false)) && PrintUtil.valuesEqual(this.networkDebugConfig, that.networkDebugConfig) == true : true));
    }
  }

  /**
   * Hashes the thirteen slots as one array in declaration order through Arrays.deepHashCode, where
   * a null slot contributes 0. Reordering the array changes every hash value even though the
   * contents are the same.
   */
  @Override
  public final int hashCode() {
    return Arrays.deepHashCode(new Object[] { this.networkingConfig, this.loopbackConfig, this.vp8Config, this.h264Config, this.h265Config, this.codecConfig, this.hardwareCodecConfig, this.audioConfig, this.loggingConfig, this.platformConfig, this.videoMockConfig, this.p2pSignalingConfig, this.networkDebugConfig });
  }

  /**
   * Gives the pretty, multi-line dump starting at indent level 1, so the field entries are
   * indented one step inside the "CallConfig (" header.
   */
  @Override
  public final String toString() {
    return toIndentedString(1, PRETTY_PRINT);
  }
}
