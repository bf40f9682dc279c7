/*
 * Carries a call's time-series logging flags and a process-local log level. write emits the four
 * flags as a struct with field ids 1, 2, 3 and 6. compareTo, equals and hashCode look only at
 * those four booleans, so two configs that differ only in logLevel or isset bits are equal and
 * compare as 0. deepCopy copies every field, the isset bits included.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.BitSet;

/**
 * How a call logs: whether it logs time series, and at which level (the process-wide config is
 * instance). Field id N is tracked by bit N-1 of __isset_bit_vector.
 */
public class LoggingConfig implements Comparable {
    /**
     * Public and non-final, so any code can reassign it or change its fields; deepCopy gives an
     * object whose later edits leave it untouched.
     */
    public static LoggingConfig instance = new LoggingConfig();
    private static final StructDescriptor STRUCT_DESC = new StructDescriptor("LoggingConfig");
    /**
     * The last argument is the field id that goes on the wire; this struct skips ids 4 and 5.
     */
    private static final FieldDescriptor USE_TIME_SERIES_LOGGING_DESC = new FieldDescriptor("useTimeSeriesLogging", (byte) 2, (short) 1);
    private static final FieldDescriptor TSLOG_START_IMMEDIATELY_DESC = new FieldDescriptor("tslogStartImmediately", (byte) 2, (short) 2);
    private static final FieldDescriptor UPLOAD_STANDALONE_TIMESERIES_LOG_DESC = new FieldDescriptor("uploadStandaloneTimeseriesLog", (byte) 2, (short) 3);
    private static final FieldDescriptor SKIP_ATTACH_TSLOG_TO_ECS_DESC = new FieldDescriptor("skipAttachTslogToEcs", (byte) 2, (short) 6);
    /**
     * Sized for bits up to field id 6; a BitSet grows if a higher bit is ever set.
     */
    public BitSet __isset_bit_vector = new BitSet(6);
    public boolean useTimeSeriesLogging;
    public boolean tslogStartImmediately;
    public boolean uploadStandaloneTimeseriesLog;
    public boolean skipAttachTslogToEcs;
    public int logLevel;

    public int getLogLevel() {
        return this.logLevel;
    }

    public LoggingConfig deepCopy() {
        LoggingConfig copy = new LoggingConfig();
        // OR-ing into the copy's own empty BitSet copies the bits without sharing the set, so
        // later isset changes on one object do not show on the other.
        copy.__isset_bit_vector.or(this.__isset_bit_vector);
        copy.useTimeSeriesLogging = this.useTimeSeriesLogging;
        copy.tslogStartImmediately = this.tslogStartImmediately;
        copy.uploadStandaloneTimeseriesLog = this.uploadStandaloneTimeseriesLog;
        copy.skipAttachTslogToEcs = this.skipAttachTslogToEcs;
        copy.logLevel = this.logLevel;
        return copy;
    }

    /** The call's logging flags in id order; the log level is this process's own and is not sent. */
    public void write(ProtocolWriter oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(USE_TIME_SERIES_LOGGING_DESC);
        oprot.writeBool(this.useTimeSeriesLogging);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(TSLOG_START_IMMEDIATELY_DESC);
        oprot.writeBool(this.tslogStartImmediately);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(UPLOAD_STANDALONE_TIMESERIES_LOG_DESC);
        oprot.writeBool(this.uploadStandaloneTimeseriesLog);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SKIP_ATTACH_TSLOG_TO_ECS_DESC);
        oprot.writeBool(this.skipAttachTslogToEcs);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object oth) {
        // A non-LoggingConfig argument throws ClassCastException here; null throws
        // NullPointerException at the first field read.
        LoggingConfig other = (LoggingConfig) oth;
        // Fields are compared in id order with false before true. For example, {true, false, ...}
        // against {false, true, ...} stops at the first field with 1.
        int lastComparison = Boolean.compare(this.useTimeSeriesLogging, other.useTimeSeriesLogging);
        if (lastComparison == 0) {
            lastComparison = Boolean.compare(this.tslogStartImmediately, other.tslogStartImmediately);
        }
        if (lastComparison == 0) {
            lastComparison = Boolean.compare(this.uploadStandaloneTimeseriesLog, other.uploadStandaloneTimeseriesLog);
        }
        if (lastComparison == 0) {
            lastComparison = Boolean.compare(this.skipAttachTslogToEcs, other.skipAttachTslogToEcs);
        }
        return lastComparison;
    }

    @Override
    public boolean equals(Object oth) {
        if (!(oth instanceof LoggingConfig)) {
            return false;
        }
        LoggingConfig other = (LoggingConfig) oth;
        return this.useTimeSeriesLogging == other.useTimeSeriesLogging && this.tslogStartImmediately == other.tslogStartImmediately
                && this.uploadStandaloneTimeseriesLog == other.uploadStandaloneTimeseriesLog && this.skipAttachTslogToEcs == other.skipAttachTslogToEcs;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new boolean[]{this.useTimeSeriesLogging, this.tslogStartImmediately, this.uploadStandaloneTimeseriesLog, this.skipAttachTslogToEcs});
    }
}
