/*
 * Callable that runs a three-string query on the store of the service that
 * MeasurementDispatcher.getService returns for the held dispatcher, and returns the query result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class MeasurementQueryCallable implements Callable {
    public final MeasurementDispatcher dispatcher;
    public final String first;
    public final String second;
    public final String third;

    public MeasurementQueryCallable(MeasurementDispatcher dispatcher, String first, String second, String third) {
        this.dispatcher = dispatcher;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws Exception {
        // prepare() runs first so the service is ready before getStore().query is called; both
        // calls fetch the service afresh through getService.
        MeasurementDispatcher.getService(this.dispatcher).prepare();
        return MeasurementDispatcher.getService(this.dispatcher).getStore().query(this.first, this.second, this.third);
    }
}
