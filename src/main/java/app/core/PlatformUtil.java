/*
 * Detects the runtime platform once, when the class loads: JVM system properties, the Android SDK
 * level, whether core-oj.jar is on the boot class path, and the App Engine runtime version. The
 * SDK level is 0 unless the VM name starts with "Dalvik". Otherwise it is read by reflection from
 * android.os.Build$VERSION, falling back to that class's SDK string field.
 */
package app.core;

import java.lang.reflect.Field;

public final class PlatformUtil {

    public static final String javaSpecVersion = System.getProperty("java.specification.version");
    public static final String javaRuntimeVersion = System.getProperty("java.runtime.version");
    public static final String javaVmInfo = System.getProperty("java.vm.info");
    public static final String javaVmVersion = System.getProperty("java.vm.version");
    public static final String javaVmVendor = System.getProperty("java.vm.vendor");
    public static final String javaVmName = System.getProperty("java.vm.name");
    /**
     * Static fields initialize from top to bottom, so this line must stay below javaVmName.
     * isVmNamed reads that field, and before its initializer runs it is still null.
     */
    public static final int androidSdkVersion = detectAndroidSdkVersion();
    public static final boolean coreOj = detectCoreOj();
    public static final String appEngineVersion = detectAppEngineVersion();

    public static int detectAndroidSdkVersion() {
        if (!isVmNamed("Dalvik")) return 0;
        return readAndroidSdkInt();
    }

    
    public static int readAndroidSdkInt() {
        Class buildVersionClass;
        try {
            buildVersionClass = Class.forName("android.os.Build$VERSION");
        } catch (ClassNotFoundException e) {
            throw new PlatformException(e);
        }
        try {
            final Field sdkIntField = buildVersionClass.getField("SDK_INT");
            try {
                // The field is static, so get takes null as its receiver.
                return (Integer) sdkIntField.get(null);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        } catch (NoSuchFieldException e) {
            // Older Android releases only expose the SDK level as a string
            return readSdkFromClass(buildVersionClass);
        }
    }

    public static String detectAppEngineVersion() {
        return System.getProperty("com.google.appengine.runtime.version");
    }

    public static boolean detectCoreOj() {
        // This reruns the Dalvik check and the reflection rather than reading androidSdkVersion.
        if (detectAndroidSdkVersion() == 0) return false;
        String bootClassPath = System.getProperty("java.boot.class.path");
        if (bootClassPath == null) return false;
        // The path is lowercased first, so the match ignores case.
        if (bootClassPath.toLowerCase().contains("core-oj.jar")) return true;

        return false;
    }

    public static boolean isCoreOj() {
        return coreOj;
    }

    
    public static int readSdkFromClass(Class<?> buildVersionClass) {
        final Field sdkField;
        try {
            sdkField = buildVersionClass.getField("SDK");
        } catch (NoSuchFieldException e) {
            throw new PlatformException(e);
        }
        final String sdk;
        try {
            sdk = (String) sdkField.get(null);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        // A non-numeric SDK string makes parseInt throw NumberFormatException.
        return Integer.parseInt(sdk);
    }

    
    public static boolean isAppEngine() {
        // Null means the App Engine runtime property isn't set.
        return appEngineVersion != null;
    }

    public static boolean isVmNamed(String prefix) {
        return javaVmName.startsWith(prefix);
    }
}
