/*
 * Exposes a shared DefaultEventSink as the interface's DEFAULT constant.
 */
package unnamed;

public interface Defaults {

    Defaults DEFAULT = new DefaultEventSink();

}
