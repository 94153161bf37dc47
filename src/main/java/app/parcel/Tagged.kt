package app.parcel

// Source-only marker that may be repeated on a class or property
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
@Repeatable
@Retention(AnnotationRetention.SOURCE)//源码注解
annotation class Tagged
