/*
 * Holds the parameter types, parameter names and exception types of a method signature. Type
 * arrays passed as null to the constructor are filled on first access by extractTypes(3) for
 * parameters and extractTypes(5) for exceptions, then cached in the public fields. Parameter names
 * have no such fallback.
 */
package app.core;

public abstract class ReflectiveMethodBase extends MemberSignatureBase implements CodeSignatureInfo {
    public Class[] exceptionTypes;
    public Class[] parameterTypes;
    public String[] parameterNames;
    public ReflectiveMethodBase(int accessFlags, String name, Class returnType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes) {
        super(accessFlags, name, returnType);
        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.exceptionTypes = exceptionTypes;
    }

    public Class[] getExceptionTypes() {
        if (this.exceptionTypes == null) {
            this.exceptionTypes = extractTypes(5);
        }
        return this.exceptionTypes;
    }

    public Class[] getParameterTypes() {
        if (this.parameterTypes == null) {
            this.parameterTypes = extractTypes(3);
        }
        return this.parameterTypes;
    }
}
