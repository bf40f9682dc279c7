package app.livingroom;

import com.facebook.litho.Component;

/**
 * Implemented by the logging context so that start and stop handlers reach one shared LoggerState.
 */
public interface DurationLoggerHost extends Component {
    LoggerState getLoggerState();
}
