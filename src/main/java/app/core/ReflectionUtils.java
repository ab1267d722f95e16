/*
 * Reflection helpers that walk a class and its superclasses, stopping before Object, to find
 * annotated fields and methods, declared fields, bean getters and no-arg methods, plus name
 * helpers built on decapitalize and substringAfterLast. getTypeArguments resolves the concrete
 * classes bound to a generic superclass's type parameters, using getRawClass to strip generics.
 * getFieldValue and invokeMethod wrap reflective access and rethrow argument errors with messages
 * built by describeMember and joinClassNames.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReflectionUtils {

    /**
     * Subclass methods come before superclass ones, and private members are included; a method
     * annotated at two levels appears twice. A null class gives an empty list.
     */
    public static List<Method> getAnnotatedMethods(Class<?> cl, Class<? extends Annotation> annotation) {
        List<Method> annotatedMethods = new ArrayList<>();
        while (cl != null && cl != Object.class) {
            for (Method method : cl.getDeclaredMethods()) {
                if (method.isAnnotationPresent(annotation)) {
                    annotatedMethods.add(method);
                }
            }
            cl = cl.getSuperclass();
        }
        return annotatedMethods;
    }

    public static String decapitalize(String str) {
        if (str == null) return null;
        // Follows the bean naming rule: a name whose second character is uppercase stays
        // unchanged. So "URL" stays "URL", "Name" becomes "name", and "X" becomes "x".
        if (str.length() == 0 || (str.length() > 1 && Character.isUpperCase(str.charAt(1)))) return str;
        char[] chars = str.toCharArray();
        chars[0] = Character.toLowerCase(chars[0]);
        return new String(chars);
    }

    /**
     * @throws IllegalArgumentException in case of an error.
     */
    public static Object getFieldValue(Field field, Object object) throws Exception {
        // The previous accessibility is restored in finally, even on failure.
        // IllegalAccessException propagates unchanged through the declared Exception.
        boolean previousAccessible = field.isAccessible();
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Could not get field value by reflection: " + describeMember(field) + " on: " + object.getClass().getName(), e);
        } finally {
            field.setAccessible(previousAccessible);
        }
    }

    /**
     * A generic array maps to the array class of its raw component, built from a zero-length
     * instance; for example, List<String>[] gives List[].class. T[] gives null because its
     * component does not resolve.
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Class<?> componentClass = getRawClass(((GenericArrayType) type).getGenericComponentType());
            if (componentClass != null) {
                return Array.newInstance(componentClass, 0).getClass();
            }
        }
        // TypeVariable, WildcardType and other types are not supported.
        return null;
    }

    /**
     * The nearest class wins, so a subclass field hides a same-named superclass field. Private
     * fields are found, and the result is null when no class up to Object declares the name.
     */
    public static Field findDeclaredField(Class<?> beanType, String propertyName) {
        Class<?> cl = beanType;
        while (cl != null && cl != Object.class) {
            try {
                return cl.getDeclaredField(propertyName);
            } catch (NoSuchFieldException e) {
                cl = cl.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Returns the first no-arg match in getDeclaredMethods order, whatever its return type. "is"
     * is accepted on any method, for example "isActive" gives "active" and "getURL" gives "URL".
     */
    public static Method findPropertyGetter(Class<?> beanType, String propertyName) {
        Class<?> cl = beanType;
        while (cl != null && cl != Object.class) {
            for (Method method : cl.getDeclaredMethods()) {
                String name = method.getName();
                if (method.getParameterTypes().length == 0) {
                    if (name.startsWith("get")) {
                        if (decapitalize(name.substring(3)).equals(propertyName)) {
                            return method;
                        }
                    } else if (name.startsWith("is")) {
                        if (decapitalize(name.substring(2)).equals(propertyName)) {
                            return method;
                        }
                    }
                }
            }
            cl = cl.getSuperclass();
        }
        return null;
    }

    /**
     * Same walk as getAnnotatedMethods, applied to fields: subclass fields come first, and private
     * ones are included.
     */
    public static List<Field> getAnnotatedFields(Class<?> cl, Class<? extends Annotation> annotation) {
        List<Field> annotatedFields = new ArrayList<>();
        while (cl != null && cl != Object.class) {
            for (Field field : cl.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) {
                    annotatedFields.add(field);
                }
            }
            cl = cl.getSuperclass();
        }
        return annotatedFields;
    }

    /**
     * @throws IllegalArgumentException if no method is found.
     */
    public static Method getNoArgMethod(Class<?> clazz, String methodName) {
        // Searches upward from clazz for a declared no-arg method with this name, so private and
        // inherited methods are both found, and the closest one is returned.
        Class<?> cl = clazz;
        while (cl != null && cl != Object.class) {
            try {
                return cl.getDeclaredMethod(methodName);
            } catch (NoSuchMethodException e) {
                cl = cl.getSuperclass();
            }
        }
        throw new IllegalArgumentException("No such method: " + clazz.getName() + "." + methodName);
    }

    public static String getSimpleName(String string) {
        // Everything after the last dot, for example "a.b.C" gives "C"; a string without a dot is
        // returned whole.
        return substringAfterLast(string, '.');
    }

    /**
     * Any name with the prefix counts, even when no uppercase letter follows, for example "issue"
     * gives "sue". Names with none of the three prefixes give null.
     */
    public static String propertyName(String methodName) {
        String pureName;
        if (methodName.startsWith("get")) {
            pureName = methodName.substring(3);
        } else if (methodName.startsWith("is")) {
            pureName = methodName.substring(2);
        } else if (methodName.startsWith("set")) {
            pureName = methodName.substring(3);
        } else {
            return null;
        }
        return decapitalize(pureName);
    }

    public static String describeMember(Member member) {
        // Nested classes keep their binary name, so a member of Outer.Inner is shown as
        // "Outer$Inner.name".
        return getSimpleName(member.getDeclaringClass().getName()) + "." + member.getName();
    }

    public static String substringAfterLast(String str, char separator) {
        // lastIndexOf returns -1 when the separator is absent, so the substring starts at 0.
        return str.substring(str.lastIndexOf(separator) + 1, str.length());
    }

    /**
     * For class A<T>, class B<X> extends A<X> and class C extends B<String>, a call with (A, C)
     * maps X to String, stops at A<X>, then chases X to String and returns [String.class]. Only
     * getGenericSuperclass is followed, so holderClass must be clazz or one of its superclasses.
     * Variables left unbound produce null entries, and that includes every entry when clazz is
     * holderClass.
     */
    public static <T> List<Class<?>> getTypeArguments(final Class<T> holderClass, final Class<? extends T> clazz) {
        final Map<TypeVariable<?>, Type> typeVariables = new HashMap<>();
        Type type = clazz;
        while (!getRawClass(type).equals(holderClass)) {
            if (type instanceof Class) {
                type = ((Class<?>)type).getGenericSuperclass();
            } else {
                final ParameterizedType parameterizedType = (ParameterizedType)type;
                final Class<?> rawType = (Class<?>)parameterizedType.getRawType();
                final Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                final TypeVariable<?>[] typeParameters = rawType.getTypeParameters();
                for (int i = 0; i < actualTypeArguments.length; i++) {
                    typeVariables.put(typeParameters[i], actualTypeArguments[i]);
                }
                // Records each type parameter of this level against the argument it received, so
                // later levels can be resolved through the map.
                if (!rawType.equals(holderClass)) {
                    type = rawType.getGenericSuperclass();
                }
            }
        }

        final Type[] actualTypeArguments;
        if (type instanceof Class) {
            actualTypeArguments = ((Class<?>)type).getTypeParameters();
        } else {
            actualTypeArguments = ((ParameterizedType)type).getActualTypeArguments();
        }

        final List<Class<?>> typeArgumentsAsClasses = new ArrayList<>();
        // resolve types by chasing down type variables.
        for (Type baseType : actualTypeArguments) {
            // The chase follows chains of variables, for example T to X to String, until it
            // reaches a type that is not a mapped variable.
            while (typeVariables.containsKey(baseType)) {
                baseType = typeVariables.get(baseType);
            }
            typeArgumentsAsClasses.add(getRawClass(baseType));
        }
        return typeArgumentsAsClasses;
    }

    /**
     * An argument mismatch is rethrown with the member name and the runtime argument classes. A
     * checked or runtime exception thrown by the method itself is unwrapped; an Error leaves the
     * InvocationTargetException wrapped. IllegalAccessException propagates as is.
     */
    public static Object invokeMethod(Method method, Object object, Object... args) throws Exception {
        try {
            return method.invoke(object, args);
        } catch (IllegalArgumentException e) {
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append("Could not invoke method by reflection: ");
            errorMessage.append(describeMember(method));
            if (args != null && args.length > 0) {
                errorMessage.append(" with parameters: (");
                errorMessage.append(joinClassNames(", ", args) + ")");
            }
            errorMessage.append(" on: ");
            errorMessage.append(object.getClass().getName());
            throw new IllegalArgumentException(errorMessage.toString(), e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            } else {
                throw e;
            }
        }
    }

    public static String joinClassNames(String separator, Object... instances) {
        // The reduce puts the separator before every name, and substring then removes the leading
        // one; for example, ["a", null] gives "java.lang.String, null". The early return for an
        // empty array avoids calling substring on an empty string.
        return instances.length == 0 ? "" : Arrays.stream(instances)
                .map(instance -> instance == null ? "null" : instance.getClass().getName())
                .reduce("", (classList, className) -> classList + separator + className)
                .substring(separator.length());
    }

}
