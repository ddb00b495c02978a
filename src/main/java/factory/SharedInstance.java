package factory;

/** The object shared by every caller of a factory. */
public class SharedInstance {
}
