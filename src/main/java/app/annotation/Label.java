/*
 * Type-use annotation holding one optional string, empty by default; it is recorded in class files
 * but not visible through runtime reflection.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jetbrains.annotations.NonNls;

@Target({ElementType.TYPE_USE})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface Label {

    @NonNls String value() default "";
}
