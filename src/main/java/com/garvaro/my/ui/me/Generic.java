/*
 * Holds one value of type T, fixed by the constructor and returned by getBean.
 */
package com.garvaro.my.ui.me;

public class Generic<T> {
    private T bean;

    public Generic(T bean) {
        this.bean = bean;
    }

    public T getBean() {
        return bean;
    }
}
