/*
 * Filters a stream of HTTP Response objects: a successful response sends only its body downstream,
 * and an unsuccessful one ends the stream with an HttpException. Each subscriber gets its own
 * CallObserver, which wraps the given observer and keeps a done flag so that nothing reaches
 * downstream after that error.
 */
package unnamed;

public final class CallObservable extends Observable {
    public final Observable source;

    public CallObservable(Observable source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer observer) {
        // A new CallObserver per subscription keeps the done flag separate for each subscriber.
        source.subscribe(new CallObserver(observer));
    }

    public static class CallObserver
            implements Observer {

        public final Observer downstream;
        /**
         * Set only by onNext when a response fails; after that, onComplete is dropped and onError
         * goes to RxJavaPlugins.
         */
        public boolean done;

        public CallObserver(Observer downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Object value) {
            // The cast requires the source to emit Response objects; any other value throws
            // ClassCastException.
            onNext((Response) value);
        }

        public void onNext(Response response) {
            if (response.isSuccessful()) {
                downstream.onNext(response.body());
            } else {
                // Set before onError is called, so a later onComplete or onError from the source
                // cannot reach downstream again.
                done = true;
                HttpException t = new HttpException(response);
                try {
                    downstream.onError(t);
                } catch (Throwable inner) {
                    // Fatal throwables are rethrown; any other one is paired with the
                    // HttpException and sent to the global error handler.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!done) {
                downstream.onError(t);
            } else {
                // Once done is set, onNext has already forwarded an error downstream.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(t);
                RxJavaPlugins.onError(broken);
            }
        }
    }
}
