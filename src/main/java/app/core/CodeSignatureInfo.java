/*
 * Exposes a code signature's parameter and exception types as class arrays.
 */
package app.core;

public interface CodeSignatureInfo {
    Class[] getParameterTypes();

    Class[] getExceptionTypes();
}
