package trackers;

/** Holds the latest value of a system state (null until known), set by whoever observes it. */
public class ConstraintTracker {
    public volatile Object state;
}
