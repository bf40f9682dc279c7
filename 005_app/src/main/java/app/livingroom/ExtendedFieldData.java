/*
 * Section model that accepts either link model kind. It passes the config's question metadata to
 * the superclass and keeps the whole config for later reads.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Section model that also keeps its field config.
 */
public final class ExtendedFieldData extends LeadGenSection {

  public FieldConfig fieldConfig;

  public ExtendedFieldData(GraphQLStoryActionLink link, FieldConfig config,
      FieldOptions options) {
    // A null config throws NullPointerException here, because its questionMetadata is read before
    // the superclass is built.
    super(link, config.questionMetadata, options);
    this.fieldConfig = config;
  }

  public ExtendedFieldData(GSTModelShape1S0000000 link, FieldConfig config,
      FieldOptions options) {
    super(link, config.questionMetadata, options);
    this.fieldConfig = config;
  }
}
