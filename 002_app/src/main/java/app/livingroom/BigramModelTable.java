/*
 * Typed table over the bigram model buffer; TransliterationController sets its position and buffer
 * directly.
 */
package app.livingroom;

public final class BigramModelTable extends ExtrasBundle
{
}
