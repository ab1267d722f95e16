/*
 * Singleton Bridge that routes every call, keyed by an int function id, through dispatch. Id 8106
 * builds an AdapterRequest from the ValueSet and runs invokeAdapter, id 8229 reports whether
 * either of two class names read from the ValueSet can be loaded, and other ids return null.
 * invokeAdapter gets a factory object from AdapterFactoryRegistry or by reflectively instantiating
 * a named class, then invokeCallback hands it a new SparseArray built from the caller's values.
 * Class-loading failures are logged, with an extra warning when the class is in the adapter
 * package that isAdapterPackage checks.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.byazt.os.yn;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

@yn(yn = {0, 89, 90, 91, 92, 278, 1537})
public class MediationBridge extends com.byazt.mu.yn implements Bridge {

    // Volatile so that the double-checked read in getInstance cannot see a partly constructed
    // object.
    public static volatile MediationBridge instance;

    // The unlocked check skips synchronization once the instance exists; the check inside the lock
    // stops two threads that both saw null from each creating one.
    public static MediationBridge getInstance() {

        if (null == instance) {

            synchronized (MediationBridge.class) {

                if (null == instance) {

                    instance = new MediationBridge();

                }

            }

        }

        return instance;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {

        return this.dispatch(i, valueSet, aClass);

    }

    @Override
    public SparseArray<Object> get() {

        // values() in this class always returns null, so get() returns null unless a subclass
        // overrides values().
        ValueSet valueSet = this.values();

        if (null != valueSet) {

            return valueSet.sparseArray();

        }

        return null;
    }

    @Override
    public <T> T applyFunction(int i, ValueSet valueSet, Class<T> aClass) {

        return this.dispatch(i, valueSet, aClass);

    }

    @Override
    public ValueSet values() {

        return null;
    }

    public final <T> T dispatch(int functionId, ValueSet valueSet, Class<T> aClass) {

        // Id 8106 runs the adapter call and then falls through to return null; only 8229 produces
        // a value.
        if (functionId == 8106) {

            this.invokeAdapter(AdapterRequest.fromValueSet(valueSet), valueSet);

        } else if (functionId == 8229) {

            // The Boolean result is cast to T without checking aClass, so the caller gets a
            // Boolean whatever class it passed.
            return (T) this.isAdapterAvailable(
                    valueSet.stringValue(8010),
                    valueSet.stringValue(8560)
            );
        }

        return null;
    }

    // Tries adapterFqn first and falls back to fqn after any Throwable. It returns TRUE if either
    // class loads and FALSE otherwise, logging each failure. For example, with adapterFqn missing
    // and fqn present, the result is TRUE after one logged failure. Class.forName also initializes
    // the class it loads.
    public final Boolean isAdapterAvailable(String fqn, String adapterFqn) {

        try {

            Class.forName(adapterFqn);

            return Boolean.TRUE;

        } catch (Throwable e) {

            com.byazt.fe.r.yn(e);

            try {

                Class.forName(fqn);

                return Boolean.TRUE;

            } catch (ClassNotFoundException | NoClassDefFoundError throwable) {

                com.byazt.fe.r.yn(throwable);

                if (isAdapterPackage(fqn)) {

                    com.byazt.fe.r.l("TTMediationSDK", "当前接入的ADN-Adapter版本可能不适配，68版本起SDK和所有Adapter都需要升级，请检查接入的版本是否正确");

                }
            } catch (Throwable throwable2) {

                com.byazt.fe.r.yn(throwable2);
            }

            return Boolean.FALSE;
        }
    }

    public final void invokeAdapter(AdapterRequest request, ValueSet valueSet) {

        // Declared outside the try so the catch can test it; it stays null on the registry path,
        // where isAdapterPackage then returns false.
        String adapterPackage = null;

        try {

            // A registered factory takes priority over reflection. It is called with a two-entry
            // SparseArray holding the request's action id and Object.class under fixed negative
            // keys, and whatever it returns is passed on to invokeCallback.
            Function<SparseArray<Object>, Object> function = AdapterFactoryRegistry.getFactory(request.getFactoryKey());

            if (function != null) {

                final SparseArray<Object> sparseArray = new SparseArray<>();

                sparseArray.put(-99999987, request.getActionId());
                sparseArray.put(-99999985, Object.class);

                Object apply = function.apply(sparseArray);

                this.invokeCallback(apply, valueSet);

                return;
            }

            adapterPackage = request.getClassName();
            // The reflective path needs a class with an accessible no-argument constructor; access
            // or instantiation failures are only printed, while missing classes are logged.
            Object obj = Class.forName(adapterPackage).newInstance();

            this.invokeCallback(obj, valueSet);
        } catch (IllegalAccessException | java.lang.InstantiationException exception) {

            exception.printStackTrace();
        } catch (ClassNotFoundException | NoClassDefFoundError exception) {

            com.byazt.fe.r.yn(exception);

            if (isAdapterPackage(adapterPackage)) {

                com.byazt.fe.r.l("TTMediationSDK", "当前接入的ADN-Adapter版本可能不适配，68版本起SDK和所有Adapter都需要升级，请检查接入的版本是否正确");

            }
        }
    }

    /**
     * 判断是否是adapter包下的class
     *
     * @param name 类名
     * @return 是否是adapter包下的class
     */
    public final boolean isAdapterPackage(String name) {

        // A null or empty name counts as outside the package; this covers a failure that occurs
        // before adapterPackage is set.
        if (TextUtils.isEmpty(name)) {

            return false;

        }

        return name.startsWith("com.bytedance.msdk.adapter.");
    }

    // Acts only when fac is a Function; any other object, including null, is ignored. The function
    // receives a fresh SparseArray with the caller's 8009 entry converted via objectValue for
    // Context.class, a values array under 8424, and the fixed entries 8241 and Void.class under
    // the negative keys.
    public final void invokeCallback(Object fac, ValueSet valueSet) {

        // Read before the type check, so valueSet must be non-null even when fac is not a
        // Function.
        SparseArray<Object> sparseArray = valueSet.sparseArray();

        if (fac instanceof Function) {

            Function<SparseArray<Object>, Object> function =
                    (Function<SparseArray<Object>, Object>) fac;

            SparseArray<Object> sparseArray2 = new SparseArray<>();

            sparseArray2.put(8009, com.byazt.mu.yn.objectValue(sparseArray.get(8009),
                    Context.class, null));

            Object objectVal = com.byazt.mu.yn.objectValue(sparseArray.get(8424),
                    Object.class, null);

            SparseArray<Object> values = null;

            if (objectVal instanceof ValueSet) {

                values = ((ValueSet) objectVal).sparseArray();

            } else if (objectVal instanceof SparseArray) {

                values = (SparseArray<Object>) objectVal;

            }

            // If 8424 held a ValueSet, its own sparse array is forwarded, and if it held a
            // SparseArray, that array is forwarded. Anything else or nothing there forwards the
            // caller's whole array under 8424 instead.
            if (values != null) {

                sparseArray2.put(8424, values);

            } else {

                sparseArray2.put(8424, sparseArray);

            }

            sparseArray2.put(-99999987, 8241);
            sparseArray2.put(-99999985, Void.class);

            function.apply(sparseArray2);

        }
    }

}
