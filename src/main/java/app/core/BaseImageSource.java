/*
 * A concrete subclass of ImageSourceBase that adds no members of its own.
 */
package app.core;

public class BaseImageSource extends ImageSourceBase {

}
