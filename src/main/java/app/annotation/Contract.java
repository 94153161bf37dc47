/*
 * Annotation for methods and constructors holding a contract string, a purity flag and a mutation
 * string, defaulting to empty or false, kept only in class files.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jetbrains.annotations.NonNls;

@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
@Documented
public @interface Contract {
    @NonNls String value() default "";

    boolean pure() default false;

    @NonNls String mutates() default "";
}
