/*
 * Abstract class with no members that implements AppInjector, FragmentInjector and
 * SplashScreenInjector.
 */
package unnamed;

public abstract class PlayerContracts implements AppInjector ,FragmentInjector ,SplashScreenInjector   {
}
