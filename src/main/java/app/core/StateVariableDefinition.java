/*
 * A runtime-retained annotation describing one state variable. name is required; unless given,
 * allowedValuesEnum is Enum.class and sendEvents is true.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StateVariableDefinition {
    String name();

    String datatype() default "";

    Class<? extends Enum> allowedValuesEnum() default Enum.class;

    boolean sendEvents() default true;
}
