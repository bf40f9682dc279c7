/*
 * Constant GraphQL mutation definition for "watch_queue_save"; the int argument is the long id's
 * low 32 bits: 3589325200 − 4294967296 = −705642096.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageWatchQueueSaveMutation extends GraphQLMutationBase {
  public PageWatchQueueSaveMutation() {
    super(
        GSTModelShape1S0000000.class,
        -705642096,
        3589325200L,
        false,
        96,
        "ShowPageWatchQueueSaveMutation",
        "watch_queue_save",
        "input",
        3589325200L);
  }
}
