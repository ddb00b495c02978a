/*
 * Constraint controller of type 7: a work spec counts only when its network type is 4, and a
 * network state is treated as invalid unless it is both connected and not roaming.
 */
package ads;

import logging.Logger;

import network.NetworkState;

import trackers.ConstraintTracker;

import work.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {

	public final int trackerType;

	static {
		Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
	}

	public NetworkNotRoamingController(ConstraintTracker tracker) {
		super(tracker);
		this.trackerType = 7;
	}

	@Override
	public final int getConstraintType() {
		return this.trackerType;
	}

	@Override
	public final boolean isConstrained(WorkSpec workSpec) {
		return workSpec.constraints.networkType == 4;
	}

	@Override
	public final boolean isInvalidValue(Object o) {
		NetworkState value = (NetworkState) o;
		return value.connected == false || value.notRoaming == false;
	}
}
