/*
 * Reads every attribute once in init; there are no setters to change them later. The shadow is a
 * shadow layer on the card paint, and padding reserves room for it around the card. onDraw fills
 * the padded area as a rounded rectangle and strokes it when the stroke width is above zero.
 */
package com.selveria.basic.ui.widget.shadowview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.selveria.basic.R

/**
 * A frame drawn as a rounded card (hl_layoutBackground, hl_cornerRadius, hl_strokeColor /
 * hl_strokeWith) with a soft shadow (hl_shadowColor, hl_shadowLimit, hl_shadowOffsetX/Y) around
 * it; hidden sides (hl_shadowHidden*) get no shadow room. The children sit inside the card.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()
    private var cornerRadius = 0f
    private var shadowLimit = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0f)
        shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0f)
        offsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0f)
        offsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0f)
        // hl_shadowHidden removes both the shadow layer and all shadow padding.
        val hidden = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHidden, false)
        val shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000)
        cardPaint.color = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE)
        strokePaint.color = a.getColor(R.styleable.ShadowLayout_hl_strokeColor, Color.TRANSPARENT)
        strokePaint.strokeWidth = a.getDimension(R.styleable.ShadowLayout_hl_strokeWith, 0f)
        // The blur radius is half of shadowLimit, so a 20 px limit gives a 10 px blur. A zero
        // limit adds no shadow.
        if (!hidden && shadowLimit > 0f) {
            cardPaint.setShadowLayer(shadowLimit / 2f, offsetX, offsetY, shadowColor)
        }
        // The room is truncated to whole pixels, so a limit of 12.6 px reserves 12 px per side.
        val room = if (hidden) 0 else shadowLimit.toInt()
        // A per-side flag removes only that side's room, letting the card reach that edge. The
        // shadow layer itself is still applied to the whole card.
        setPadding(
            if (a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenLeft, false)) 0 else room,
            if (a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenTop, false)) 0 else room,
            if (a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenRight, false)) 0 else room,
            if (a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenBottom, false)) 0 else room
        )
        a.recycle()
        // A ViewGroup skips onDraw by default; clearing this flag makes the card draw.
        setWillNotDraw(false)
        // Shadow layers on shapes are not drawn under hardware acceleration on older Android
        // versions; a software layer makes them appear everywhere.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        // The card rectangle is the padded area, the same area the children are laid out in, so
        // the shadow falls in the reserved room.
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, cardPaint)
        // The stroke is centred on the card's edge: half of it falls inside the card and half
        // outside.
        if (strokePaint.strokeWidth > 0f) canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
        super.onDraw(canvas)
    }
}
