package app.core;

/**
 * <code>ProxyInvocation</code> is an {@link Invocation} holding a method, a service,
 * a result and the call's arguments.
 */
public class ProxyInvocation implements Invocation {

    public Method method;

    public Object service;

    public Object result;

    public Object[] arguments;

    /**
     * result is fixed at construction; getResult only returns it.
     */
    public ProxyInvocation(Method method, Object service, Object result, Object[] arguments) {
        this.method    = method;
        this.service   = service;
        this.result    = result;
        this.arguments = arguments;
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public final String toString() {
        // Throws if method is null.
        return method.toString();
    }

    /**
     * <code>MethodDescriptor</code> is a {@link Method} implementation holding a method's
     * name, owner and converter.
     */
    public static class MethodDescriptor implements Method {

        public String   methodName;
        public MethodOwner owner;
        public ValueConverter converter;
        public int         index;

        /**
         * Creates a new <code>MethodDescriptor</code> description for the method with the specified
         * name and owner
         */
        public MethodDescriptor(int index, String methodName, MethodOwner owner, ValueConverter converter) {
            this.methodName = methodName;
            this.owner      = owner;
            this.converter  = converter;
            this.index      = index;
        }

        public String getMethodName() {
            return methodName;
        }

        public MethodOwner getOwner() {
            return owner;
        }

        /**
         * Returns textual representation of the method: its name followed by the owner's text
         * in parentheses
         */
        public String format(FormatStyle formatter) {
            // owner is cast to ArgumentSequence, so any other MethodOwner makes format and
            // toString throw ClassCastException. Name "get" with owner text "int" gives
            // "get(int)".
            return (new StringBuffer()).append(formatter.formatName(getMethodName())).append("(").append(((ArgumentSequence) getOwner()).toText(formatter)).append(")").toString();
        }

        @Override
        public final String toString() {
            // Formats with FormatStyle.DEFAULT.
            return format(FormatStyle.DEFAULT);
        }
    }
}
