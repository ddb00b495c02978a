package factory;

/** An object made anew for each caller. */
public class FreshInstance {
}
