/*
 * HttpEntityWrapper subclass that exposes the wrapped entity; GzipHttpEntity extends it.
 */
package app.livingroom;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class WrappedHttpEntity extends HttpEntityWrapper {
    public final HttpEntity getWrappedEntity() {
        return this.wrappedEntity;
    }

    public WrappedHttpEntity(HttpEntity httpEntity) {
        super(httpEntity);
    }
}
