/*
 * Names corner and shape placements; GlideUtil.loadImage acts only on NORMAL, CIRCLE, ALL and
 * topBoundedRect.
 */
package com.garvaro.my.util.glide;

/**
 * 圆角所在位置
 */
public enum CornerType {
    ALL, topBoundedRect, NORMAL,
    CIRCLE, BOTTOM, LEFT, RIGHT,
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
    OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
    DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
}
