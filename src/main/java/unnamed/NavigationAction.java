/*
 * Holds a navigation action id together with replaceable NavOptions and a default argument Bundle.
 * The shorter constructors chain to the three-argument one and leave the omitted values null.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavOptions;

/**
 * Navigation action: a target id with optional navigation options and default arguments.
 */
public final class NavigationAction {
    /**
     * This value is fixed at construction; only the options and arguments can be replaced later.
     */
    public final int actionId;

    public NavOptions navOptions = null;

    public Bundle defaultArguments = null;

    public NavigationAction(int actionId) {
        this(actionId, null);
    }

    public NavigationAction(int actionId, NavOptions navOptions) {
        this(actionId, navOptions, null);
    }

    public NavigationAction(int actionId, NavOptions navOptions, Bundle defaultArguments) {
        this.actionId = actionId;
        this.navOptions = navOptions;
        this.defaultArguments = defaultArguments;
    }

    public void setDefaultArguments(Bundle defaultArguments) {
        this.defaultArguments = defaultArguments;
    }

    public void setNavOptions(NavOptions navOptions) {
        this.navOptions = navOptions;
    }

}
