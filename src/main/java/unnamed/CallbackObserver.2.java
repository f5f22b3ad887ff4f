/*
 * Turns a pair of success and error callbacks into a single-value observer, using itself as an
 * atomic slot for the upstream subscription. onSubscribe stores that subscription once. onSuccess
 * or onError first marks the slot disposed and then calls the matching consumer. Any exception a
 * consumer throws goes to the global plugin error handler. dispose cancels through the same slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements SingleObserver, Disposable2 {
   public final Consumer onSuccessConsumer;
   public final Consumer onErrorConsumer;

   public CallbackObserver(Consumer onSuccess, Consumer onError) {
      this.onSuccessConsumer = onSuccess;
      this.onErrorConsumer = onError;
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public boolean isDisposed() {
      boolean disposed;
      if(this.get() == DisposableHelper.DISPOSED) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   @Override
   public void onError(Throwable error) {
      // Marking the slot disposed before the consumer runs means isDisposed already returns true
      // inside the callback.
      this.lazySet(DisposableHelper.DISPOSED);

      try {
         this.onErrorConsumer.accept(error);
      } catch (Throwable inner) {
         Exceptions.throwIfFatal(inner);
         // The consumer's failure is wrapped together with the original error, so the handler sees
         // both.
         RxJavaPlugins.onError(new CompositeException(error, inner));
      }

   }

   @Override
   public void onSubscribe(Disposable2 disposable) {
      DisposableHelper.setOnce(this, disposable);
   }

   @Override
   public void onSuccess(Object value) {
      this.lazySet(DisposableHelper.DISPOSED);

      try {
         this.onSuccessConsumer.accept(value);
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         RxJavaPlugins.onError(error);
      }

   }
}
