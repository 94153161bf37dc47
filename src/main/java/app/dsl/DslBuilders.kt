/*
 * Declares a DSL entry point whose contract describes how the builder lambda is invoked.
 */
package app.dsl

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlin.experimental.ExperimentalTypeInference

/**
 * build函数的参数builder的类型(DslBuilder) -> Unit代表参数DslBuilder的类型是一个函数
 * DslBuilder作为函数的参数，返回值是Unit，表示该函数参数就是内部的this对象。
 */
@OptIn(ExperimentalContracts::class, ExperimentalTypeInference::class)
@SinceKotlin("1.3")
@OverloadResolutionByLambdaReturnType //启用Lambda表达式的返回类型来区分不同的函数重载
inline fun build(builder: DslBuilder.() -> Unit) {
    // A contract must be the body's first statement; UNKNOWN means the lambda runs in place but
    // with no set call count.
    contract {
        callsInPlace(builder, InvocationKind.UNKNOWN)
    }
}
