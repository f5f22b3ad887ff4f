/*
 * Holds five DaggerModule providers and builds a new RuntimeComponent on each get. The first two
 * providers are resolved and cast to Clock. The next two are resolved and then cast to Scheduler
 * and Uploader inside newInstance. The fifth is passed on unresolved, as the provider itself.
 */
package unnamed;

public final class ViewModelFactory implements ComponentFactory {
    public final DaggerModule firstProvider;
    public final DaggerModule secondProvider;
    public final DaggerModule thirdProvider;
    public final DaggerModule fourthProvider;
    public final DaggerModule fifthProvider;

    public ViewModelFactory(DaggerModule firstProvider, DaggerModule secondProvider, DaggerModule thirdProvider, DaggerModule fourthProvider, DaggerModule fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public RuntimeComponent get() {
        // The casts run on every get call, so a provider supplying the wrong type fails only then,
        // with ClassCastException, and not when the factory is built.
        return newInstance((Clock) this.firstProvider.get(), (Clock) this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider);
    }

    public static ViewModelFactory create(DaggerModule firstProvider, DaggerModule secondProvider, DaggerModule thirdProvider, DaggerModule fourthProvider, DaggerModule fifthProvider) {
        return new ViewModelFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    public static RuntimeComponent newInstance(Clock firstProvider, Clock secondProvider, Object thirdProvider, Object fourthProvider, DaggerModule fifthProvider) {
        return new RuntimeComponent(firstProvider, secondProvider, (Scheduler) thirdProvider, (Uploader) fourthProvider, fifthProvider);
    }
}
