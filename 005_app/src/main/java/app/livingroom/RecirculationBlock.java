package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A recommended article shown after the article read, by its id; tag names the block for tests and logs. */
public final class RecirculationBlock extends DocumentBlock {
    public final GSTModelShape1S0000000 article;
    public final String articleId;
    public String tag;

    public RecirculationBlock(GSTModelShape1S0000000 article, String articleId) {
        super(0);
        this.article = article;
        this.articleId = articleId;
    }
}
