// Stand-in for Litho's ErrorEvent: an exception thrown while a component was laid out, sent to the component that handles errors.
package com.facebook.litho;

public class ErrorEvent {
    public Exception exception;
    public ComponentTree componentTree;
}
