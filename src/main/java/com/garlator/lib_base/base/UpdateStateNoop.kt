/*
 * A no-argument lambda with an empty body; calling it only returns Unit.
 */
package com.garlator.lib_base.base

val updateStateNoop = {
}
