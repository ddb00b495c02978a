// Stand-in for the ads SDK's full-screen content callback.
package b4;

public class m_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b() {
    }

    /** Shown. */
    public void c() {
    }
}
