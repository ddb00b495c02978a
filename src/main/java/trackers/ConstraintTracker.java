package trackers;

/** Tracks a system state for a constraint controller; the controllers here only keep it. */
public class ConstraintTracker {
}
