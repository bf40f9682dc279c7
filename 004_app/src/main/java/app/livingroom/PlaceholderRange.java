/*
 * Records one placeholder occurrence: its start, its length and the length of its replacement.
 * compareTo orders occurrences by start.
 */
package app.livingroom;

public final class PlaceholderRange implements Comparable {
    public int start;
    public int placeholderLength;
    public int replacementLength;

    public PlaceholderRange(int start, String placeholder, String replacementString) {
        this.start = start;
        this.placeholderLength = placeholder.length();
        // A null replacement counts as length 0, so the shift accounts for removing the whole
        // placeholder.
        this.replacementLength = replacementString != null ? replacementString.length() : 0;
    }

    @Override
    public final int compareTo(Object otherObj) {
        return Integer.valueOf(this.start).compareTo(Integer.valueOf(((PlaceholderRange) otherObj).start));
    }
}
