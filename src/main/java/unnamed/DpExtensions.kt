package unnamed

/** This many dp in pixels, rounded (e.g. 80.dp at density 2 is 160). */
val Int.dp: Int
    get() = DimensionUtils.dp2px(this.toFloat())

/** This many dp in pixels, unrounded. */
val Float.dp: Float
    get() = this * android.content.res.Resources.getSystem().displayMetrics.density
