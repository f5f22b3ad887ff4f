package unnamed;

/**
 * Groups the injector and entry-point interfaces under one type. It declares no members of its
 * own.
 */
public abstract class PlayerContracts implements ApplicationInjector ,ActivityComponentManager.EntryPoint ,HiltComponentManager.EntryPoint ,PlayerInjector ,FragmentInjector ,ServiceInjector ,ReceiverInjector ,ViewInjector ,SplashScreenInjector ,WorkerInjector ,ViewModelInjector   {
}
