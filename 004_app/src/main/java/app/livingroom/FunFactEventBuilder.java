/*
 * A chained builder for a logged event: every setter and putParam returns a FunFactEventBuilder,
 * and log ends the chain.
 */
package app.livingroom;

public interface FunFactEventBuilder {

    FunFactEventBuilder setEventName(String eventName);

    FunFactEventBuilder setCategory(String category);

    FunFactEventBuilder setSubcategory(String subcategory);

    FunFactEventBuilder setExtra(String extra);

    FunFactEventBuilder setTag(String tag);

    FunFactEventBuilder putParam(String str, String str2);

    void log();
}
