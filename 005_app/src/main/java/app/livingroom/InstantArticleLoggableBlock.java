package app.livingroom;

/**
 * A loggable block of an instant article; its logging params carry the article of the fragment
 * that shows it.
 */
public class InstantArticleLoggableBlock extends InstantArticleLoggable {
   public final Object fragment;

   public InstantArticleLoggableBlock(Object fragment) {
      this.fragment = fragment;
   }
}
