/*
 * An abstract OutputStream that adds nothing; subclasses such as ServletOutput supply write.
 */
package app.core;

public abstract class OutputSink extends java.io.OutputStream {
}
