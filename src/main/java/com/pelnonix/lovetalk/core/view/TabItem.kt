package com.pelnonix.lovetalk.core.view

/**
 * The four tabs of the main bottom bar, in their order on screen.
 */
enum class TabItem {
    TAB_TYPE_FIRST,
    TAB_TYPE_SECOND,
    TAB_TYPE_THIRD,
    TAB_TYPE_FOURTH
}
