/*
 * Observer that forwards each signal to one of four callbacks. It is itself the AtomicReference
 * that holds the upstream disposable, so dispose and isDisposed act on that single slot. After
 * onError or onComplete the slot holds DISPOSED, so later signals do nothing, except errors, which
 * go to the global handler. When a callback throws, fatal errors are rethrown; otherwise the
 * upstream is disposed and the error is routed to onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements Observer2, Disposable2 {
    public final Consumer onSubscribeConsumer;
    public final Action2 onCompleteAction;
    public final Consumer onErrorConsumer;
    public final Consumer onNextConsumer;

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // The consumer runs only on the first successful setOnce; a second subscription never
        // reaches it.
        if(DisposableHelper.setOnce(this, d)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                d.dispose();
                // The slot still holds d rather than DISPOSED here, so onError sees the observer
                // as live and calls the error consumer.
                this.onError(e);
            }
        }

    }

    @Override
    public void onNext(Object t) {
        // Items that arrive after disposal or termination are dropped.
        if(!this.isDisposed()) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ((Disposable2)this.get()).dispose();
                this.onError(e);
            }
        }

    }

    @Override
    public void onError(Throwable t) {
        if(!this.isDisposed()) {
            // Marked disposed before the consumer runs, so any signal the consumer triggers sees a
            // terminated observer.
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.onErrorConsumer.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A failure in the error consumer is reported together with the original error, so
                // neither is lost.
                RxJavaPlugins.onError(new CompositeException(t, e));
            }
        } else {
            // An error after termination or disposal still reaches the global hook instead of
            // being swallowed.
            RxJavaPlugins.onError(t);
        }

    }

    @Override
    public void onComplete() {
        if(!this.isDisposed()) {
            // Same marking as onError; a completion after disposal is ignored without reporting
            // anything.
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

    }

    /**
     * Argument order (next, error, complete, subscribe) differs from the field order; callers must
     * follow this order.
     */
    public CallbackObserver(Consumer nextConsumer, Consumer errorConsumer, Action2 completeAction, Consumer subscribeConsumer) {
        this.onNextConsumer = nextConsumer;
        this.onErrorConsumer = errorConsumer;
        this.onCompleteAction = completeAction;
        this.onSubscribeConsumer = subscribeConsumer;
    }
}
