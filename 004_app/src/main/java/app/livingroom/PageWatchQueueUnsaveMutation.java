/*
 * Constant GraphQL mutation definition for "watch_queue_unsave"; the int argument is the long id's
 * low 32 bits: 2377160754 − 4294967296 = −1917806542.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageWatchQueueUnsaveMutation extends GraphQLMutationBase {
  public PageWatchQueueUnsaveMutation() {
    super(
        GSTModelShape1S0000000.class,
        -1917806542,
        2377160754L,
        false,
        96,
        "ShowPageWatchQueueUnsaveMutation",
        "watch_queue_unsave",
        "input",
        2377160754L);
  }
}
