/*
 * A Box that also reports its context path and its virtual host names.
 */
package app.core;

public interface FilterMapping extends Box {
    String getContextPath();

    String[] getVirtualHosts();
}
