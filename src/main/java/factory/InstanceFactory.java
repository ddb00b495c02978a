package factory;

/** Supplies an instance. */
public interface InstanceFactory {
    Object createInstance();
}
