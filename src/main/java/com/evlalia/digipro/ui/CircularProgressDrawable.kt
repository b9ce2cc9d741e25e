/*
 * Draws an animated arc that grows, shrinks and creeps around a circle. Ring holds the arc's start
 * trim, end trim and rotation, all as fractions of a turn, plus a snapshot of them taken at cycle
 * boundaries, and draw turns these into angles. An endlessly repeating ValueAnimator that runs
 * from 0 to 1 feeds each frame's fraction into applyTransformation, which derives the live values
 * from the snapshot and then triggers a redraw. At each repeat the final frame is applied and a
 * new snapshot is stored, so each cycle starts where the last one ended. start() either collapses
 * an arc that is already visible over a half-length cycle, or begins a fresh full cycle.
 */
package com.evlalia.digipro.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.floor
import kotlin.math.min

class CircularProgressDrawable : Drawable(), Animatable {
    /**
     * The only ring: applyTransformation, start and stop write its values, and draw reads them.
     */
    private val mRing: Ring = Ring()
    /**
     * Assigned in the init block at the end of the class, which runs after mRing above is
     * initialized.
     */
    private var mAnimator: ValueAnimator
    /**
     * True while the collapse cycle from start() runs, so applyTransformation uses
     * applyFinishTranslation; onAnimationRepeat clears it.
     */
    private var mFinishing: Boolean = false
    /**
     * The fraction of a turn the arc spans at full extension; each normal cycle also adds 1 -
     * mProgress to the rotation, which is 0.2 turn at the default 0.8.
     */
    private var mProgress: Float = 0.8f
    /**
     * Moves startTrim from the snapshot's start to its end while endTrim stays put, so the arc
     * closes to zero length at its end point. Rotation runs to floor(startingRotation / mProgress)
     * + 1; for example, startingRotation 0.3 with mProgress 0.8 gives floor(0.375) + 1 = 1, so
     * rotation goes from 0.3 to 1.
     */
    private fun applyFinishTranslation(interpolatedTime: Float, ring: Ring) {
        // shrink back down and complete a full rotation
        val targetRotation: Float =
            (floor((ring.startingRotation / mProgress).toDouble())
                    + 1f).toFloat()
        val minProgress: Float = ring.startingStartTrim
        val maxProgress: Float = ring.startingEndTrim
        ring.startTrim = minProgress + (maxProgress - minProgress) * interpolatedTime
        ring.endTrim = ring.startingEndTrim
        ring.rotation =
            ring.startingRotation + (targetRotation - ring.startingRotation) * interpolatedTime
    }

    /**
     * Sets the ring for a fraction from 0 to 1, relative to the snapshot from storeOriginals. The
     * update listener passes lastFrame false, and onAnimationRepeat passes true with fraction 1.
     */
    internal fun applyTransformation(
        interpolatedTime: Float,
        ring: Ring,
        lastFrame: Boolean
    ) {
        if (this.mFinishing) {
            applyFinishTranslation(interpolatedTime, ring)
            // The final frame is only applied when it comes from onAnimationRepeat.
        } else if (interpolatedTime != 1f || lastFrame) {
            val startingRotation: Float = ring.startingRotation

            val trim: Float
            val start: Float
            // With snapshot start s and mProgress 0.8, the arc is empty at s at fraction 0, spans
            // s to s + 0.8 (288 degrees) at 0.5, and is empty again at s + 0.8 at fraction 1.
            if (interpolatedTime < SHRINK_OFFSET) {
                // Expansion occurs on first half of animation.
                start = ring.startingStartTrim
                // Only the end moves here, eased over the first half rescaled to 0..1.
                trim = start + mProgress * MATERIAL_INTERPOLATOR.getInterpolation(
                    interpolatedTime / SHRINK_OFFSET
                )
            } else {
                // Shrinking occurs on second half of animation.
                trim = ring.startingStartTrim + mProgress
                // The end holds at its furthest point while the start catches up, closing the arc.
                start = trim - mProgress * (1f - MATERIAL_INTERPOLATOR.getInterpolation(
                    (interpolatedTime - SHRINK_OFFSET) / (1f - SHRINK_OFFSET)
                ))
            }

            // Rotation grows linearly; with mProgress 0.8 at fraction 0.5, this adds 0.1 turn to
            // the snapshot rotation.
            val rotation = startingRotation + (1f - mProgress) * interpolatedTime
            ring.startTrim = start
            ring.endTrim = trim
            ring.rotation = rotation
        }
    }

    var progress: Float
        get() = mProgress
        set(progress) {
            this.mProgress = progress
            invalidateSelf()
        }

    var centerRadius: Float
        get() = mRing.centerRadius
        set(centerRadius) {
            mRing.centerRadius = centerRadius
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        val bounds: Rect = getBounds()
        canvas.save()
        mRing.draw(canvas, bounds)
        canvas.restore()
    }

    var ringColor: Int
        get() = mRing.startingColor
        set(color) {
            mRing.setColor(color)
            invalidateSelf()
        }

    override fun getAlpha(): Int {
        return mRing.alpha
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun isRunning(): Boolean {
        return mAnimator.isRunning
    }

    override fun setAlpha(alpha: Int) {
        mRing.alpha = alpha
        invalidateSelf()
    }

    var strokeWidth: Float
        get() = mRing.strokeWidth
        set(strokeWidth) {
            mRing.strokeWidth = strokeWidth
            invalidateSelf()
        }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mRing.setColorFilter(colorFilter)
        invalidateSelf()
    }

    /**
     * Cancels any running cycle and snapshots the ring, so the next cycle continues from what is
     * on screen.
     */
    override fun start() {
        mAnimator.cancel()
        mRing.storeOriginals()

        // Already showing some part of the ring
        if (mRing.endTrim != mRing.startTrim) {
            // A visible arc is first collapsed over half the usual duration (700 ms), and normal
            // cycles then resume from its end point.
            mFinishing = true
            mAnimator.duration = ANIMATION_DURATION / 2
            mAnimator.start()
        } else {
            // An empty arc restarts from zero trims and zero rotation.
            mRing.resetOriginals()
            mAnimator.duration = ANIMATION_DURATION
            mAnimator.start()
        }
    }

    /**
     * Zeroing the trims leaves the arc with no sweep before the redraw.
     */
    override fun stop() {
        mAnimator.cancel()
        mRing.resetOriginals()
        invalidateSelf()
    }

    /**
     * Holds the paints and geometry for one arc; the starting fields are the snapshot that
     * applyTransformation interpolates from.
     */
    class Ring() {
        /**
         * Reused by every draw call and overwritten each time.
         */
        private val mTempBounds: RectF = RectF()
        private val mPaint: Paint = Paint()
        private val mCirclePaint: Paint = Paint()
        internal var startTrim: Float = 0f
        internal var endTrim: Float = 0f
        internal var rotation: Float = 0f
        internal var strokeWidth: Float = 5f
            set(w) {
                field = w
                mPaint.strokeWidth = w
            }
        /**
         * Radius to the inner edge of the stroke; a value of zero or less makes draw fit the ring
         * to the bounds instead.
         */
        internal var centerRadius: Float = 0f
        private var mCurrentColor: Int = 0
        internal val startingColor: Int
            get() = mCurrentColor
        internal var startingStartTrim: Float = 0f
        internal var startingEndTrim: Float = 0f
        internal var startingRotation: Float = 0f
        internal var alpha: Int = 255

        init {
            mPaint.strokeCap = Paint.Cap.SQUARE
            mPaint.isAntiAlias = true
            mPaint.style = Paint.Style.STROKE
            // The initial width bypasses the setter, so the paint takes it here.
            mPaint.strokeWidth = strokeWidth
            mCirclePaint.setColor(Color.TRANSPARENT)
        }

        internal fun draw(c: Canvas, bounds: Rect) {
            val arcBounds: RectF = mTempBounds
            // Strokes are centred on the path, so the path lies half a stroke outside
            // centerRadius; centerRadius 20 with stroke 5 puts the path at 22.5, and the stroke
            // covers 20 to 25.
            var radius: Float = centerRadius + strokeWidth / 2

            // With 100 by 80 bounds and stroke 5, this gives 40 - 2.5 = 37.5, so the stroke's
            // outer edge meets the shorter side.
            if (centerRadius <= 0) {
                // If centerRadius is not set, default to fit the canvas
                radius = min(bounds.width(), bounds.height()) / 2f - strokeWidth / 2
            }

            arcBounds.set(
                bounds.centerX() - radius, bounds.centerY() - radius,
                bounds.centerX() + radius, bounds.centerY() + radius
            )

            // Fractions become degrees measured clockwise from 3 o'clock; startTrim 0.1, endTrim
            // 0.5 and rotation 0.2 give 108 and 252 degrees, a 144-degree sweep.
            val startAngle: Float = (startTrim + rotation) * 360f
            val endAngle: Float = (endTrim + rotation) * 360f
            val sweepAngle: Float = endAngle - startAngle

            mPaint.color = mCurrentColor
            // Must come after the colour is set, because setting the colour replaces the paint's
            // alpha with the colour's own.
            mPaint.alpha = alpha

            // Draw the background circle behind the progress indicator
            val inset: Float = strokeWidth / 2
            // Shrinks the rectangle to the stroke's inner edge for the circle, then grows it back
            // so the arc is drawn at the path radius.
            arcBounds.inset(inset, inset)
            c.drawCircle(
                arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2,
                mCirclePaint
            )
            arcBounds.inset(-inset, -inset)
            c.drawArc(arcBounds, startAngle, sweepAngle, false, mPaint)
        }

        /**
         * Zeroes both the snapshot and the live values, giving an empty arc at angle 0.
         */
        internal fun resetOriginals() {
            startingStartTrim = 0f
            startingEndTrim = 0f
            startingRotation = 0f
            startTrim = 0f
            endTrim = 0f
            rotation = 0f
        }

        internal fun setColor(color: Int) {
            mCurrentColor = color
        }

        internal fun setColorFilter(filter: ColorFilter?) {
            mPaint.colorFilter = filter
        }

        /**
         * applyTransformation interpolates from these values until the next call.
         */
        internal fun storeOriginals() {
            startingStartTrim = startTrim
            startingEndTrim = endTrim
            startingRotation = rotation
        }
    }

    companion object {
        /**
         * Keeps animatedValue equal to the raw cycle fraction, so easing applies only to the
         * trims.
         */
        private val LINEAR_INTERPOLATOR: Interpolator = LinearInterpolator()

        private const val ANIMATION_DURATION: Long = 1400L

        // Interpolator for varying the speed of the animation.
        private val MATERIAL_INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()

        /**
         * The fraction at which growth stops and shrinking begins.
         */
        private const val SHRINK_OFFSET: Float = 0.5f
    }

    init {
        // Every frame applies the transformation and redraws; RESTART makes each repeat run from 0
        // to 1 again.
        mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { updater ->
                val interpolatedTime: Float = updater.animatedValue as Float
                this@CircularProgressDrawable.applyTransformation(interpolatedTime, mRing, false)
                invalidateSelf()
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LINEAR_INTERPOLATOR
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) { } // no-op

                override fun onAnimationCancel(animation: Animator) { } // no-op

                override fun onAnimationStart(animation: Animator) { }

                // Applying fraction 1 puts the ring exactly at the end of the cycle, and storing
                // it makes that the start of the next cycle.
                override fun onAnimationRepeat(animation: Animator) {
                    this@CircularProgressDrawable.applyTransformation(1f, mRing, true)
                    mRing.storeOriginals()

                    if (mFinishing) {
                        // finished closing the last chunk and start extending
                        mFinishing = false
                        // The collapse is done, so the animator restarts at full length and normal
                        // cycles begin from the stored end point.
                        animation.cancel()
                        animation.duration = ANIMATION_DURATION
                        animation.start()
                    }
                }
            })
        }
    }
}
