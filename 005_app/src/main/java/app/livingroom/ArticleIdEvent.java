package app.livingroom;

/**
 * Event that carries an article id.
 */
public final class ArticleIdEvent implements Event {
   public final String articleId;

   public ArticleIdEvent(String articleId) {
      this.articleId = articleId;
   }
}
