/*
 * Declares a class with no fields or methods.
 */
package com.garvaro.my.mvp.presenter;

public class GetVipPresenter {
}
