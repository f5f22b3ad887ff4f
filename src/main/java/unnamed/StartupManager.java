/*
 * Runs Initializer classes for the app, either eagerly from manifest metadata or on demand, and
 * keeps each result in mInitialized for reuse. readStartupMetadata reads the meta-data of the
 * InitializationProvider component in the app's own package. registerMetadataComponents then
 * records the qualifying classes in mDiscovered and initializes each one. doInitialize builds a
 * component's dependencies depth-first before the component itself and tracks in-progress classes
 * to detect cycles. Failures surface as InitializationException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupManager {

    public static volatile StartupManager sInstance;
    public final Context mAppContext;
    public final Set<Class<?>> mDiscovered;
    public final Map<Class<?>, Object> mInitialized;
    public static final Object sLock = new Object();

    public StartupManager(Context context) {

        // Keeps the application context, which every Initializer.create receives.
        this.mAppContext = context.getApplicationContext();
        this.mDiscovered = new HashSet<>();
        this.mInitialized = new HashMap<>();
    }

    public static StartupManager getInstance(Context context) {

        // Double-checked locking on sLock; the context of the first caller is used, and later
        // context arguments are ignored.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new StartupManager(context);
                }
            }
        }
        return sInstance;
    }

    public void readStartupMetadata() {

        try {
            SectionTracer.beginSection("Startup");
            Context context = mAppContext;
            ComponentName provider = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            ProviderInfo providerInfo = context.getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            registerMetadataComponents(metadata);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new InitializationException(exception);
        } finally {
            SectionTracer.endSection();
        }
    }

    public void registerMetadataComponents(Bundle metadata) {

        String startupName = mAppContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    // Only keys whose value equals the androidx_startup string are treated as
                    // class names; classes that do not implement Initializer are skipped, but a
                    // missing class throws.
                    if (startupName.equals(value)) {
                        Class<?> component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            mDiscovered.add(component);
                        }
                    }
                }
                // All matching keys are collected before any initializer runs, so
                // isEagerlyInitialized already sees the full set during creation.
                for (Class<?> component : mDiscovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new InitializationException(exception);
            }
        }
    }

    public Object getOrCreate(Class<?> component) {

        synchronized (sLock) {
            Object instance = mInitialized.get(component);
            // A stored null also lands here; doInitialize then finds the key in mInitialized and
            // returns null without creating the component again.
            if (instance == null) {
                Set<Class<?>> initializing = new HashSet<>();
                instance = doInitialize(component, initializing);
            }
            return instance;
        }
    }

    public final Object doInitialize(
            Class<?> component,
            Set<Class<?>> initializing) {

        boolean traceEnabled = SectionTracer.isEnabled();
        try {
            if (traceEnabled) {
                String name = component.getSimpleName();
                SectionTracer.beginSection(name);
            }
            // Seeing a component again while it is still in progress means a cycle, e.g. A depends
            // on B and B on A: initializing holds {A, B} when A is requested a second time. The
            // error reaches the caller wrapped in InitializationException.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object instance;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs an accessible no-argument constructor; any failure here or in create
                    // is wrapped in InitializationException.
                    Object current = component.getDeclaredConstructor().newInstance();
                    Initializer initializer = (Initializer) current;

                    List<Class<?>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependency : dependencies) {
                            if (!mInitialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    instance = initializer.create(mAppContext);
                    // The component leaves the in-progress set and is stored only after create
                    // returns.
                    initializing.remove(component);
                    mInitialized.put(component, instance);
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            } else {
                instance = mInitialized.get(component);
            }
            return instance;
        } finally {
            SectionTracer.endSection();
        }
    }

    public <T> T initializeComponent(Class<? extends Initializer> component) {

        return (T) getOrCreate(component);
    }

    public boolean isEagerlyInitialized(Class<? extends Initializer> component) {

        // True only for classes found in the provider metadata, not for those created solely
        // through initializeComponent.
        return mDiscovered.contains(component);
    }
}
