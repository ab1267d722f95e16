package app.core;

/** Intrinsics under another name. */
public class NullChecks extends Intrinsics {
}
