package state;

/** State object that Login_Activity holds; it carries nothing yet. */
public final class ActivityState {
}
