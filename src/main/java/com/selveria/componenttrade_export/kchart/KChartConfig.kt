/*
 * Holds two mutable chart switches, axis offset (on by default) and zoom lock (off by default),
 * built through its Builder. KBaseChart reads them in its layout listener and in its visible-range
 * reset, and setZoomLocked changes them on a live instance.
 */
package com.selveria.componenttrade_export.kchart

class KChartConfig(builder: Builder) {
    private var axisOffsetEnabled: Boolean = builder.isAxisOffsetEnabled()
    private var zoomLocked: Boolean = builder.isZoomLocked()

    /**
     * 是否根据图表高度调整右侧Y轴标签数量
     */
    fun isAxisOffsetEnabled(): Boolean = axisOffsetEnabled

    fun isZoomLocked(): Boolean = zoomLocked

    fun setAxisOffsetEnabled(value: Boolean) {
        axisOffsetEnabled = value
    }

    fun setZoomLocked(value: Boolean) {
        zoomLocked = value
    }

    /**
     * The with methods return the builder for chaining, while the set methods change the same
     * fields without returning it.
     */
    class Builder {
        private var axisOffsetEnabled: Boolean = true
        private var zoomLocked: Boolean = false

        fun build() = KChartConfig(this)

        fun withAxisOffsetEnabled(axisOffsetEnabled: Boolean): Builder {
            this.axisOffsetEnabled = axisOffsetEnabled
            return this
        }

        fun isAxisOffsetEnabled() = axisOffsetEnabled

        fun withZoomLocked(zoomLocked: Boolean): Builder {
            this.zoomLocked = zoomLocked
            return this
        }
        fun isZoomLocked() = zoomLocked

        fun setAxisOffsetEnabled(value: Boolean) {
            axisOffsetEnabled = value
        }

        fun setZoomLocked(value: Boolean) {
            zoomLocked = value
        }
    }
}
