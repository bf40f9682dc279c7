/*
 * Hook that may wrap or replace a response stream before it is read.
 */
package app.livingroom;

import java.io.InputStream;

public interface ResponseStreamInterceptor {
    InputStream interceptResponseStream(InputStream inputStream);
}
