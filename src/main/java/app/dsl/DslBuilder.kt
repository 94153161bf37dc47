package app.dsl

/**
 * The receiver of the lambda that build(...) in DslBuilders.kt takes.
 */
class DslBuilder
