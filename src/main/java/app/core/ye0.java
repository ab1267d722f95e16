package app.core;

/** kotlin's Lambda under its obfuscated name. */
public abstract class ye0<R> extends kotlin.jvm.internal.Lambda<R> {
    public ye0(int arity) {
        super(arity);
    }
}
