package app.livingroom;

/**
 * The bigram part of a transliteration model, read in place from the model file's table.
 */
public final class BigramModel {
    public final BigramModelTable table;

    public BigramModel(BigramModelTable table) {
        this.table = table;
    }
}
