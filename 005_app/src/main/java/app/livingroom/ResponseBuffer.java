/*
 * Collects the keys SubscriptionRegisterWithResponseTask accepts, in an untyped list.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

public final class ResponseBuffer {
    public List items = new ArrayList();
}
