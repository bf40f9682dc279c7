package app.livingroom;

import com.facebook.react.bridge.ReactSoftException;

/**
 * Where the app sends the errors the React Native bridge survives.
 */
public interface ReactSoftExceptionLogger extends ReactSoftException.ExceptionListener {
}
