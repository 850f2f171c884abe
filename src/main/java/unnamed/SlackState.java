/*
 * Five states: unrestricted, constant, slack, error and unknown, with no extra data.
 */
package unnamed;

public enum SlackState {
    UNRESTRICTED,
    CONSTANT,
    SLACK,
    ERROR,
    UNKNOWN;

    SlackState() {
    }
}
