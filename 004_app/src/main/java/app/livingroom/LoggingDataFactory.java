package app.livingroom;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

import java.util.UUID;

/** New dating-profile logging data for a screen opened without any: a fresh session from the given entry point. */
public final class LoggingDataFactory {
    public static GemstoneLoggingData create(String entryPoint) {
        LoggingDataBuilder builder = new LoggingDataBuilder();
        builder.sessionId = UUID.randomUUID().toString();
        builder.entryPoint = entryPoint;
        return builder.build();
    }

    public static GemstoneLoggingData createLoggingData(String entryPoint) {
        return create(entryPoint);
    }
}
