/*
 * Mutable audition fields: tags starts as an empty HashSet, so a repeated tag is kept once; title
 * and description start empty, and the other fields start null or zero.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTalentShowPetType;

import java.util.HashSet;
import java.util.Set;

public final class PetTalentShowAuditionBuilder {
    public double duration;
    public GraphQLTalentShowPetType petType;
    public String petName;
    public String videoUri;
    public String thumbnailUri;
    public Set tags = new HashSet();
    public String title = "";
    public String description = "";
}
