/*
 * Declares a cloneable, cancellable handle that runs an HttpRequest either directly or through an
 * ApiCallback.
 */
package unnamed;

import java.io.IOException;

public interface Call<T> extends Cloneable {
    HttpRequest request();

    void enqueue(ApiCallback callback);

    ApiResponse execute() throws IOException;

    boolean isCanceled();

    void cancel();

    Call<T> clone();
}
