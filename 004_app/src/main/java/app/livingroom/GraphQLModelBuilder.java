package app.livingroom;

/** A model builder that takes a field's value by the field's name. */
public interface GraphQLModelBuilder {
    void setField(String name, Object value);
}
