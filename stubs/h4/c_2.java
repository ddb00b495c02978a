// Stand-in for the ads SDK's initialization listener.
package h4;

public interface c_2 {
    void a();
}
