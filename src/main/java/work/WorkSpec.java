/*
 * Carries the constraints of one piece of work, which a constraint controller checks.
 */
package work;

public final class WorkSpec {
    public final Constraints constraints;

    public WorkSpec(Constraints constraints) {
        this.constraints = constraints;
    }
}
