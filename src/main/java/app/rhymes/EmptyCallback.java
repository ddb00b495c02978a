package app.rhymes;

/**
 * A no-op h4.c_2 for places that need one but require no action.
 */
public final class EmptyCallback implements h4.c_2 {
    @Override
    public final void a() {
        // Do nothing
    }
}
