/*
 * Holds a graph service client in a public field, null until something assigns it.
 */
package app.livingroom;

public class BroadcastDeleteHelper {
    public GraphServiceClient graphClient;

}
