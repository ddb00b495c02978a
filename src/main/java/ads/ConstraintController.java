package ads;

import trackers.ConstraintTracker;
import work.WorkSpec;

/** A work constraint over a tracked value; the subclass says which work it governs and which values fail. */
public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    /** The stop-reason code of this constraint. */
    public abstract int getConstraintType();

    public abstract boolean isConstrained(WorkSpec workSpec);

    public abstract boolean isInvalidValue(Object value);
}
