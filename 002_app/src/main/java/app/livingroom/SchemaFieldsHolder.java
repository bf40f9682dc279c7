/*
 * Creates one instance each of four record types up front and keeps them in public mutable fields.
 */
package app.livingroom;

public final class SchemaFieldsHolder {
   public HeaderRecord firstRecord = new HeaderRecord();
   public SubtitleRecord secondRecord = new SubtitleRecord();
   public CountLabelRecord thirdRecord = new CountLabelRecord();
   public ContactRecord fourthRecord = new ContactRecord();
}
