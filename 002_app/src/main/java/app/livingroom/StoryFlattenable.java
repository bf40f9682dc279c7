/*
 * A MutableFlattenable that is also a PrivacyOptionSource; JsonDeserializerRegistry keeps these
 * types out of its tree-fragment branch.
 */
package app.livingroom;

import com.facebook.flatbuffers.MutableFlattenable;

public interface StoryFlattenable extends MutableFlattenable, PrivacyOptionSource {
}
