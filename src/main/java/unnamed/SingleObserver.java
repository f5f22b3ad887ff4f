/*
 * Callbacks for a source that ends with exactly one value or one error.
 */
package unnamed;

public interface SingleObserver<T> {

    void onSubscribe(Disposable d);


    void onSuccess(T t);

    void onError(Throwable e);
}
