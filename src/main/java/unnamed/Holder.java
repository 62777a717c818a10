/*
 * Single shared Tracker instance, exposed as INSTANCE, declaring nothing else.
 */
package unnamed;

public final class Holder implements Tracker {
    public static final Holder INSTANCE = new Holder();

}
