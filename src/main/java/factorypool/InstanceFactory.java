/*
 * Interface with one method, create, which returns an object made however the implementer chooses.
 */
package factorypool;

public interface InstanceFactory {
    Object create();
}
