/*
 * An empty no-argument lambda; invoking it does nothing and yields Unit.
 */
package com.garlator.lib_base.base

val updateRemarkNoop = {
}
