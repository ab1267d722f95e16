/*
 * Interface constants holding Integer objects for 0 through 6; because each comes from new
 * Integer, compare them with equals rather than ==.
 */
package app.core;

public interface StatusCodes {

    public Integer VALUE_0 = new Integer(0);
    public Integer VALUE_1 = new Integer(1);
    public Integer VALUE_2 = new Integer(2);
    public Integer VALUE_3 = new Integer(3);
    public Integer VALUE_4 = new Integer(4);
    public Integer VALUE_5 = new Integer(5);
    public Integer VALUE_6 = new Integer(6);

}
