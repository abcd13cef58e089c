/*
 * Pages a horizontally scrolling RecyclerView by blocks of items. blockSize estimates how many
 * items fill the width from the first child and the span count. findSnapView picks the visible
 * block-leading item nearest the start edge, and calculateDistanceToFinalSnap aligns it there. On
 * a fling, findTargetSnapPosition steps from that item by the fling's direction, clamped to the
 * list's pages.
 */
package com.example.android.uamp.utils

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.max

/**
 * Snaps a horizontal grid a page (a block of whole columns filling the width) at a time; a fling
 * moves at most [maxFlingBlocks] pages.
 */
class SnapToBlock(private val maxFlingBlocks: Int) : SnapHelper() {

    private fun helper(layoutManager: RecyclerView.LayoutManager) =
        OrientationHelper.createHorizontalHelper(layoutManager)

    /** The number of items in one page. */
    private fun blockSize(layoutManager: RecyclerView.LayoutManager): Int {
        // With no laid-out child, a block of 1 keeps the modulo and division below valid.
        val child = layoutManager.getChildAt(0) ?: return 1
        // A zero-width child would divide by zero, so the width is held at 1 or more.
        val columnWidth = max(1, helper(layoutManager).getDecoratedMeasurement(child))
        // For example, 1080 px of space with 300 px columns gives 3 columns, and a view narrower
        // than one column still pages one column.
        val columns = max(1, helper(layoutManager).totalSpace / columnWidth)
        // In a horizontal grid, spanCount is the row count, so 3 columns by 2 rows is 6 items per
        // page.
        val rows = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        return columns * rows
    }

    /**
     * Only x moves: the target's left edge minus the padded start, so an item 40 px past the start
     * scrolls 40 px.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View) =
        intArrayOf(helper(layoutManager).getDecoratedStart(targetView) - helper(layoutManager).startAfterPadding, 0)

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollHorizontally()) return null
        val block = blockSize(layoutManager)
        val start = helper(layoutManager).startAfterPadding
        // Only items whose position is a multiple of the block size can start a page.
        return (0 until layoutManager.childCount)
            .mapNotNull { layoutManager.getChildAt(it) }
            .filter { layoutManager.getPosition(it) % block == 0 }
            .minByOrNull { abs(helper(layoutManager).getDecoratedStart(it) - start) }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val block = blockSize(layoutManager)
        // Signum gives -1, 0 or 1 before the clamp, so one fling moves at most one page, and none
        // when maxFlingBlocks is 0.
        val pages = Integer.signum(velocityX).coerceIn(-maxFlingBlocks, maxFlingBlocks)
        // With 14 items and a block of 6, 13 / 6 = 2, so pages run 0 to 2, and an empty list gives
        // page 0.
        val lastPage = max(0, layoutManager.itemCount - 1) / block
        // From position 6 with a forward fling, 6 / 6 + 1 = 2, which returns position 12.
        val page = (layoutManager.getPosition(snapView) / block + pages).coerceIn(0, lastPage)
        return page * block
    }
}
