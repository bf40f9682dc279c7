/*
 * Holds a comment id, its view, an executor and a graph service client.
 */
package app.livingroom;

import android.view.View;

import java.util.concurrent.Executor;

public class CommentProfileFetcher {
    public String commentId;
    public View view;
    public Executor executor;
    public GraphServiceClient graphQlService;

}
