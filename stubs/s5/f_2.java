// Stand-in for the gms Tasks success listener.
package s5;

public interface f_2 {
    void f(Object result);
}
