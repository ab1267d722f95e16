package app.core;

/** Intrinsics under its obfuscated name. */
public class xe0 extends Intrinsics {
}
