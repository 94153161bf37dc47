// Stand-in for NewbieGuide (com.app.hubert.guide): the shape of a highlighted area.
package com.app.hubert.guide.model;

public final class HighLight {
    private HighLight() {}

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
