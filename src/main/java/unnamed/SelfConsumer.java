/*
 * An Acceptor that discards every value passed to accept; self refers to this instance.
 */
package unnamed;

public final class SelfConsumer extends BaseEntity implements Acceptor
{    
    public SelfConsumer(final Source source)
    {
        super(source);
    }

    public final Acceptor self = this;

    @Override
    public final void accept(final Object value) {}
}
