// Stand-in for Play Core's app update options.
package q6;

public final class m_2 {
    /** 0 flexible, 1 immediate. */
    public final int type;

    public m_2(int type) {
        this.type = type;
    }

    /** The default (flexible) options. */
    public static m_2 a() {
        return new m_2(0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && ((m_2) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
