// Stand-in for Play Core's app-update component builder.
package e;

public class a_2 {
    public final int kind;
    public i.a_2 n;

    public a_2(int kind) {
        this.kind = kind;
    }

    public k.b4_2 e() {
        return new k.b4_2(new r6.c_2(n));
    }
}
