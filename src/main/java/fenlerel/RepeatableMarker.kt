/*
 * A repeatable marker for classes and properties, kept only in source.
 */
package fenlerel

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class RepeatableMarker
