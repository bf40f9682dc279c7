/*
 * Three tag expansion levels; resolveTagExpansionType picks one for the educator data.
 */
package app.livingroom;

public enum TagExpansionType {
   NONE,
   TAGGEES,
   FRIENDS_OF_TAGGEES;
}
