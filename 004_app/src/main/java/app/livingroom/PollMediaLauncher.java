/*
 * Entry point for picking media of a given picker type for a poll option.
 */
package app.livingroom;

public interface PollMediaLauncher {
    void openMediaPicker(Integer pickerType, int optionIndex);
}
