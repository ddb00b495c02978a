/*
 * Checks that the not-roaming network controller reports constraint type 7, governs only work
 * whose network type is NOT_ROAMING, and treats a network state as valid only when both of its
 * flags are true.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import network.NetworkState;
import org.junit.Test;
import trackers.ConstraintTracker;
import work.Constraints;
import work.WorkSpec;

public class NetworkNotRoamingControllerTest {
    private static WorkSpec spec(int networkType) {
        return new WorkSpec(new Constraints(networkType));
    }

    @Test
    public void governsNotRoamingWorkAndFailsWhenDisconnectedOrRoaming() {
        NetworkNotRoamingController c = new NetworkNotRoamingController(new ConstraintTracker());
        assertEquals(7, c.getConstraintType());
        assertTrue(c.isConstrained(spec(Constraints.NOT_ROAMING)));
        assertFalse(c.isConstrained(spec(Constraints.CONNECTED)));
        // Each of the next two states turns one flag of the valid pair false, and that flag alone
        // makes the value invalid.
        assertFalse(c.isInvalidValue(new NetworkState(true, true)));
        assertTrue(c.isInvalidValue(new NetworkState(false, true)));
        assertTrue(c.isInvalidValue(new NetworkState(true, false)));
    }
}
