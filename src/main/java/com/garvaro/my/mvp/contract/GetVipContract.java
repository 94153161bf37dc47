/*
 * Declares an interface that has no members.
 */
package com.garvaro.my.mvp.contract;

public interface GetVipContract {
}
