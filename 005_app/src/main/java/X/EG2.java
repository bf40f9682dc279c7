/*
 * Wraps one FbHttpRequestProcessor, and EG1 stores an instance of this class as requestSender. The
 * static volatile field A02 starts null.
 */
package X;

import com.facebook.http.common.FbHttpRequestProcessor;

public final class EG2 {
    public static volatile EG2 A02;

    public final FbHttpRequestProcessor processor;

    public EG2(FbHttpRequestProcessor processor) {
        this.processor = processor;
    }
}
