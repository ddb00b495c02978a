package dynamite;

/** The versions seen and the choice: 1 remote, -1 local, 0 none. */
public class SelectionResult {
    public int remoteVersion;
    public int localVersion;
    public int selection;
}
