/*
 * Single-constant task kind that PageWebsiteSaveClickListener passes when it submits its website
 * mutation.
 */
package app.livingroom;

public enum MutationTaskType {
    MUTATION_TASK
}
