/*
 * Finds the name of the module that an object's class belongs to, using reflection only. The three
 * needed methods are looked up once and cached in a static field. If the lookup fails, the
 * UNAVAILABLE sentinel is cached instead, and every later call returns null without trying again.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ModuleNameResolver {

    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();
    // Sentinel meaning the module reflection API is not available on this runtime.
    public static final ModuleMethods UNAVAILABLE = new ModuleMethods(null, null, null);
    /**
     * Stays null until the first getModuleName call, then holds either the found methods or
     * UNAVAILABLE.
     */
    public static ModuleMethods cachedMethods;

    public static final class ModuleMethods {

        public final Method getModuleMethod;
        public final Method getDescriptorMethod;
        public final Method nameMethod;

        public ModuleMethods(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
            this.getModuleMethod = getModuleMethod;
            this.getDescriptorMethod = getDescriptorMethod;
            this.nameMethod = nameMethod;
        }
    }

    public final ModuleMethods loadModuleMethods(pr continuation) {
        try {
            Method getModuleMethod = Class.class.getDeclaredMethod("getModule");
            // The module classes are loaded through the argument's class loader, and any failure,
            // such as a missing class or method, is handled by the catch below.
            Class<?> moduleClass = continuation.getClass().getClassLoader().loadClass("java.lang.Module");
            Method getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor");
            Class<?> moduleDescriptorClass = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor");
            Method nameMethod = moduleDescriptorClass.getDeclaredMethod("name");
            ModuleMethods moduleMethods = new ModuleMethods(getModuleMethod, getDescriptorMethod, nameMethod);
            cachedMethods = moduleMethods;
            return moduleMethods;
        } catch (Exception ignored) {
            cachedMethods = UNAVAILABLE;
            return UNAVAILABLE;
        }
    }

    public final String getModuleName(pr continuation) {
        try {
            k83.checkNotNullParameter(continuation, "continuation");
            ModuleMethods moduleMethods = cachedMethods;
            if (moduleMethods == null) {
                moduleMethods = loadModuleMethods(continuation);
            }

            // The sentinel is compared by identity, so only the cached UNAVAILABLE instance
            // triggers this early null.
            if (moduleMethods == UNAVAILABLE) {
                return null;
            }

            Object moduleName = null;
            Method moduleMethod = moduleMethods.getModuleMethod;
            // The chain runs from the class to its module, to the module's descriptor, to the
            // descriptor's name; a null at any step yields null, as for an unnamed module, which
            // has no descriptor.
            Object module = moduleMethod == null ? null : moduleMethod.invoke(continuation.getClass());
            if (module == null) {
                return null;
            }

            Method descriptorMethod = moduleMethods.getDescriptorMethod;
            Object descriptor = descriptorMethod == null ? null : descriptorMethod.invoke(module);
            if (descriptor == null) {
                return null;
            }

            Method nameMethod = moduleMethods.nameMethod;
            if (nameMethod != null) {
                moduleName = nameMethod.invoke(descriptor);
            }

            return moduleName instanceof String ? (String) moduleName : null;
        } catch (Throwable thrown) {
            // Reflective failures such as InvocationTargetException are rethrown unchanged, even
            // though this method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is; the RuntimeException return
        // type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
