/*
 * Key for the drawable LRU cache. Two keys are equal when name, size and style all match, and
 * hashCode mixes the same three fields, so equal keys always hash alike.
 */
package app.livingroom;

import java.util.Arrays;

public final class DrawableCacheKey {
    public String name;
    public int size;
    public String style;
    
    public DrawableCacheKey(String name, int size, String style) {
        this.name = name;
        this.size = size;
        this.style = style;
    }
    
    @Override
    public final boolean equals(Object obj) {
        boolean b = true;
        if (this != obj) {
            // name and style must be non-null on the receiving key, or this comparison throws a
            // NullPointerException.
            if (obj == null || getClass() != obj.getClass() || this.size != ((DrawableCacheKey) obj).size || !this.name.equals(((DrawableCacheKey) obj).name) || !this.style.equals(((DrawableCacheKey) obj).style)) {
                b = false;
            }
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            this.name,
            this.size,
            this.style
        });
    }
}
