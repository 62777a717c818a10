/*
 * Interface whose DEFAULT constant holds one shared Defaults2Impl instance.
 */
package unnamed;

public interface Defaults2 {



    Defaults2 DEFAULT = new Defaults2Impl();
}
