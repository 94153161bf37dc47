/*
 * Pairs an EventType tag with an arbitrary Object payload in public mutable fields.
 */
package com.garvaro.my.base;

public class CommonEvent {
    public EventType type;
    public Object value;


    public CommonEvent(EventType type, Object value) {
        this.type = type;
        this.value = value;
    }

}
