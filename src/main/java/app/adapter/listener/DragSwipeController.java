/*
 * Contract for a host that takes nullable listeners for item drag and item swipe events.
 */
package app.adapter.listener;

import androidx.annotation.Nullable;

/**
 * drag swipe controller interface
 */
public interface DragSwipeController {

    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
