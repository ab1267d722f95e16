/*
 * Creates instances of a given class through Unsafe.allocateInstance, which skips constructors, so
 * fields keep their default values. The Unsafe instance is fetched by reflection from its
 * theUnsafe field and cached in a static field shared by every allocator.
 */
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/***
 * 反射获取 {@code Unsafe} 拿对象。
 *
 * @param <T>
 */
public class UnsafeAllocator<T> implements Instantiator<T> {

    public final Class<T> type;
    public static Unsafe unsafe;

    public UnsafeAllocator(Class<T> type) {
        super();

        if (null == unsafe) {
            Field f = null;
            try {
                f = Unsafe.class.getDeclaredField("theUnsafe");
            } catch (NoSuchFieldException e) {
                // Reflection failures are rethrown as this package's InstantiationException, which
                // is distinct from the java.lang.InstantiationException caught below.
                throw new InstantiationException(e);
            }
            f.setAccessible(true);
            try {
                unsafe = (Unsafe) f.get(null);
            } catch (IllegalAccessException e) {
                throw new InstantiationException(e);
            }

        }
        this.type = type;
    }

    @Override
    public T newInstance() {
        try {
            // type.cast checks the allocated object against type before it is returned.
            return type.cast(unsafe.allocateInstance(type));
        } catch (java.lang.InstantiationException e) {
            throw new InstantiationException(e);
        }
    }
}
