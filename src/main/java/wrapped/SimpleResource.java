package wrapped;

import engine.Resource;

/** A resource that only holds its object. */
public final class SimpleResource implements Resource {
    public final Object data;

    public SimpleResource(Object data) {
        this.data = data;
    }

    @Override
    public Object get() {
        return data;
    }
}
