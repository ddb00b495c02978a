package ads;

import trackers.ConstraintTracker;
import work.WorkSpec;

/** Blocks the work it governs while its tracker's value is invalid; the subclass says which and when. */
public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    /** The stop-reason code of this constraint. */
    public abstract int getConstraintType();

    public abstract boolean isConstrained(WorkSpec workSpec);

    public abstract boolean isInvalidValue(Object value);

    /** True when the work is governed here and the tracked value is known and invalid. */
    public boolean isBlocked(WorkSpec workSpec) {
        Object value = tracker.state;
        return isConstrained(workSpec) && value != null && isInvalidValue(value);
    }
}
