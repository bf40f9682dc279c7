package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Gathers what a node of an article's related entries says of one entry before it is made. */
public final class ArticleEntryBuilder {
    public String id;
    public String name;
    public String type;
    public int index;
    /** -1 until the entry is placed. */
    public int position;
    public String summary;
    public String caption;
    public String header;
    public String articleId;
    public boolean link;
    public String description;
    public Object timestamp;
    public final List<String> tags = new ArrayList<>();
}
