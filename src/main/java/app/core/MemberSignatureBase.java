/*
 * Holds a member's modifiers, name and type, plus a string form set later in stringRep.
 * extractTypes reads class lists back out of that string form.
 */
package app.core;

/** A member signature; its string form holds "-"-separated fields, type lists ":"-separated class names. */
public abstract class MemberSignatureBase {
    public final int modifiers;
    public final String name;
    public final Class<?> type;
    public String stringRep;

    public MemberSignatureBase(int modifiers, String name, Class<?> type) {
        this.modifiers = modifiers;
        this.name = name;
        this.type = type;
    }

    public Class[] extractTypes(int field) {
        String[] f = stringRep == null ? new String[0] : stringRep.split("-");
        // A null stringRep, a field index past the end or an empty field all give an empty array.
        if (field >= f.length || f[field].isEmpty()) return new Class[0];
        String[] names = f[field].split(":");
        Class[] r = new Class[names.length];
        try {
            // For "m-java.lang.String:java.lang.Integer", field 1 gives [String, Integer]. A name
            // Class.forName cannot find ends in IllegalStateException.
            for (int i = 0; i < names.length; i++) r[i] = Class.forName(names[i]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return r;
    }
}
