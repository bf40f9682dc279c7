/*
 * Builds a query for one page's FAQ questions from the page id and two fixed integer arguments. It
 * runs the query through the loader's graph service and returns the unwrapped result, which
 * PageFaqCallback then hands to the listener.
 */
package app.livingroom;

import com.facebook.graphql.query.GraphQLQueryString;

import java.util.concurrent.Callable;

public final class PageFaqQuestionFetcher implements Callable {
  public final String pageId;
  public final PageFaqLoader loader;
  public PageFaqQuestionFetcher(PageFaqLoader loader, String str) {
    this.loader = loader;
    this.pageId = str;
  }

  @Override
  public final Object call() {
    GraphQLQueryString query = new GraphQLQueryString(694);
    query.putStringArgument(this.pageId, 79);
    query.putIntArgument(120, 78);
    query.putIntArgument(10, 81);
    return GraphServiceClient.unwrap(
            this.loader.graphService.execute(GraphQLRequest.fromQuery(query)));
  }
}
