// Stand-in for AppCompatDelegate's applyDayNight: re-applies the default night mode.
package compat;

public interface Refreshable {
    boolean refresh(boolean allowRecreation, boolean isLocal);
}
