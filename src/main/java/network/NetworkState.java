/*
 * An immutable pair of flags: whether the network is connected and whether it is not roaming.
 */
package network;

public final class NetworkState {
    public final boolean connected;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean notRoaming) {
        this.connected = connected;
        this.notRoaming = notRoaming;
    }
}
