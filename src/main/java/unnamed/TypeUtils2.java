/*
 * Converts Kotlin type descriptions into java.lang.reflect.Type values and renders type names.
 * javaType maps the classifier to a Java class and then does one of three things. It returns the
 * class as is, wraps a generic element type in a generic array type, or passes the arguments to
 * createParameterizedType. That method turns each argument into a wildcard or a plain type through
 * argumentType, which recurses into javaType. For inner classes it splits the arguments between
 * the class and its enclosing owner.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class TypeUtils2 {

    /**
     * Converts a Kotlin type into a Java reflection type; the boxed class is used when {@code isObject} is set.
     */
    public static final Type javaType(final KotlinType kotlinType, final boolean isObject) {
        Type javaType;
        KClassifier classifier = kotlinType.getClassifier();
        // Only KClass classifiers are handled; any other classifier ends in
        // UnsupportedOperationException.
        if (!(classifier instanceof KClass)) {
            throw new UnsupportedOperationException("Unsupported type classifier: " + kotlinType);
        }

        KClass kClass = (KClass) classifier;
        // isObject picks the boxed class, so Int maps to java.lang.Integer rather than int.
        if (isObject) {
            javaType = (Type) JvmClassMappingKt.getJavaObjectType(kClass);
        } else {
            javaType = (Type) JvmClassMappingKt.getJavaClass(kClass);
        }

        List<KTypeProjection> arguments = kotlinType.getArguments();
        // With no type arguments, the mapped class itself is the result.
        if (arguments.isEmpty()) {
            return javaType;
        }

        // Array types never become parameterized types, and arrays of primitives such as int[] are
        // returned directly.
        if (((Class<?>) javaType).isArray()) {
            if (!((Class<?>) javaType).getComponentType().isPrimitive()) {
                KTypeProjection argument = (KTypeProjection) CollectionsJoiner.singleOrNull(arguments);
                // A null result is rejected, because an object array needs exactly one argument to
                // describe its element.
                if (argument == null) {
                    throw new IllegalArgumentException("kotlin.Array must have exactly one type argument: " + kotlinType);
                }
                // A star or in projection keeps the array class; otherwise a generic element type
                // gives a generic array type.
                if (argument.getVariance() == null || argument.getVariance() == KVariance.IN) {
                    return javaType;
                }
                // The element is mapped without boxing. For Array<String> it is a plain Class, so
                // String[] already says everything. For Array<List<String>> it is parameterized,
                // so a GenericArrayTypeImpl wraps it.
                Type elementType = javaType(argument.getType(), false);
                return elementType instanceof Class ? javaType : new GenericArrayTypeImpl(elementType);
            }

            return javaType;
        }

        return createParameterizedType(((Class<?>) javaType), arguments);
    }

    public static final Type argumentType(KTypeProjection argument) {
        KVariance variance = argument.getVariance();
        // A star projection has no variance and becomes the wildcard ?.
        if (variance == null) {
            return WildcardTypeImpl.STAR;
        }
        // Arguments use the boxed class because generic arguments cannot be primitive; for
        // example, List<Int> gives List<Integer>.
        Type type = javaType(argument.getType(), true);
        // in and out projections become wildcards bounded by the type on opposite sides, while an
        // invariant argument is used directly.
        if (variance == KVariance.IN) {
            return new WildcardTypeImpl(null, type);
        }
        return variance == KVariance.OUT ? new WildcardTypeImpl(type, null) : type;
    }

    public static final Type createParameterizedType(Class rawClass, List<KTypeProjection> arguments) {
        // Without a declaring class, the type is built with a null owner and all arguments belong
        // to rawClass.
        Class declaringClass = rawClass.getDeclaringClass();
        if (declaringClass == null) {
            Iterable argumentItems = arguments;
            Collection typeArguments = new ArrayList(CollectionsIterables.collectionSizeOrDefault(argumentItems, 10));
            for (Object item : argumentItems) {
                CastHelper.check(item);
                typeArguments.add(argumentType((KTypeProjection) item));
            }
            return new ParameterizedTypeImpl(rawClass, null, (List) typeArguments);
        }
        // A static nested class has an owner but takes no type arguments from it, so the owner
        // stays the raw declaring class.
        if (Modifier.isStatic(rawClass.getModifiers())) {
            Iterable staticArgumentItems = arguments;
            Collection staticTypeArguments = new ArrayList(CollectionsIterables.collectionSizeOrDefault(staticArgumentItems, 10));
            for (Object item : staticArgumentItems) {
                CastHelper.check(item);
                staticTypeArguments.add(argumentType((KTypeProjection) item));
            }
            return new ParameterizedTypeImpl(rawClass, declaringClass, (List) staticTypeArguments);
        }

        // the trailing arguments belong to the enclosing class
        int ownerParameters = rawClass.getTypeParameters().length;
        // For example, arguments [B, A] for Inner with one type parameter give Inner [B]. The
        // recursive call then builds the owner from [A].
        Type ownerType = createParameterizedType(declaringClass, arguments.subList(ownerParameters, arguments.size()));
        Iterable ownArgumentItems = arguments.subList(0, ownerParameters);
        Collection ownTypeArguments = new ArrayList(CollectionsIterables.collectionSizeOrDefault(ownArgumentItems, 10));
        for (Object item : ownArgumentItems) {
            CastHelper.check(item);
            ownTypeArguments.add(argumentType((KTypeProjection) item));
        }
        return new ParameterizedTypeImpl(rawClass, ownerType, (List) ownTypeArguments);
    }

    public static final String typeName(Type type) {
        String str;
        if (type instanceof Class) {
            if (!((Class<?>) type).isArray()) {
                str = ((Class<?>) type).getName();
            } else {
                // The sequence starts at the array class and steps through each component class.
                // The last element supplies the name, and the count of elements gives the number
                // of [] pairs.
                Sequence sequence = SequenceBuilders.generateSequence(type, ComponentTypeFunction.INSTANCE);

                str = ((Class<?>) SequenceOperations.last(sequence)).getName() + StringsJVM.repeat((String) "[]", SequenceOperations.count(sequence));
            }
            Intrinsics.checkNotNull(str);
        } else {
            str = type.toString();
        }
        return str;
    }

    public static final Type getJavaType(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        return javaTypeWithDefaults(kotlinType, false, 1, null);
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set, isObject becomes false, and marker is
     * ignored. getJavaType passes 1, so Int maps to int.
     */
    public static Type javaTypeWithDefaults(KotlinType kotlinType, boolean isObject, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isObject = false;
        }
        return javaType(kotlinType, isObject);
    }

}
