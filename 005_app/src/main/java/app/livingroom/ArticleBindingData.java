package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Event that carries a node token, tracking codes and the article model for binding.
 */
public final class ArticleBindingData implements Event {
   public final String nodeToken;
   public final String trackingCodes;
   public final GSTModelShape1S0000000 model;

   public ArticleBindingData(String nodeToken, String trackingCodes, GSTModelShape1S0000000 model) {
      this.nodeToken = nodeToken;
      this.trackingCodes = trackingCodes;
      this.model = model;
   }
}
