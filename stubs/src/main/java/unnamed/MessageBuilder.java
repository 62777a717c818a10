/*
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder: a builder over a message, starting
 * from its default instance.
 */
package unnamed;

public abstract class MessageBuilder<M, B extends MessageBuilder<M, B>> {
    public M instance;

    protected MessageBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }
}
