package be.jaltetec.reparrot.utils.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.InputMethodManager

import kotlin.math.hypot

/**
 * Shows the view as a circle that grows from its centre. The listener hears the end of the
 * animation, or at once when the view is not laid out yet and simply becomes visible.
 */
fun View.revealCircular(listener: Animator.AnimatorListener? = null) {
    visibility = View.VISIBLE
    if (!isAttachedToWindow || width == 0 || height == 0) {
        notifyAtOnce(listener)
        return
    }
    val radius = hypot(width / 2.0, height / 2.0).toFloat()
    ViewAnimationUtils.createCircularReveal(this, width / 2, height / 2, 0f, radius).apply {
        duration = shortAnimationTime()
        listener?.let { addListener(it) }
        start()
    }
}

/**
 * Hides the view (INVISIBLE, so the layout stays) as a circle that shrinks to its centre. The
 * listener hears the end of the animation, or at once when there is nothing to animate.
 */
fun View.hideCircular(listener: Animator.AnimatorListener? = null) {
    if (visibility != View.VISIBLE || !isAttachedToWindow || width == 0 || height == 0) {
        visibility = View.INVISIBLE
        notifyAtOnce(listener)
        return
    }
    val radius = hypot(width / 2.0, height / 2.0).toFloat()
    ViewAnimationUtils.createCircularReveal(this, width / 2, height / 2, radius, 0f).apply {
        duration = shortAnimationTime()
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
            }
        })
        listener?.let { addListener(it) }
        start()
    }
}

/**
 * Hides the view (INVISIBLE) by folding it from its start edge towards its end edge.
 */
fun View.hideStartToEnd(listener: Animator.AnimatorListener? = null) {
    pivotX = endEdge()
    ObjectAnimator.ofFloat(this, View.SCALE_X, scaleX, 0f).apply {
        duration = shortAnimationTime()
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
                scaleX = 1f
            }
        })
        listener?.let { addListener(it) }
        start()
    }
}

/**
 * Shows the view by unfolding it from its end edge towards its start edge. The animation starts
 * once the view is laid out, so a view that was GONE unfolds at its real width.
 */
fun View.revealEndToStart(listener: Animator.AnimatorListener? = null) {
    scaleX = 0f
    visibility = View.VISIBLE
    post {
        pivotX = endEdge()
        ObjectAnimator.ofFloat(this, View.SCALE_X, 0f, 1f).apply {
            duration = shortAnimationTime()
            listener?.let { addListener(it) }
            start()
        }
    }
}

/**
 * Turns the view from one angle to another, in degrees; it keeps the last angle.
 */
fun View.rotate(from: Float, to: Float) {
    ObjectAnimator.ofFloat(this, View.ROTATION, from, to).apply {
        duration = shortAnimationTime()
        start()
    }
}

/**
 * Hides the soft keyboard of the window the view is in.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Function form of [View.hideKeyboard].
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * Gives the view (or the text field inside it) the focus and shows the soft keyboard.
 */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    val target = findFocus() ?: this
    if (target.onCheckIsTextEditor()) {
        imm?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    } else {
        // No text field has the focus yet (e.g. a list that is about to get a new row): the
        // keyboard is asked for the window.
        @Suppress("DEPRECATION")
        imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }
}

private fun View.endEdge(): Float =
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) 0f else width.toFloat()

private fun View.shortAnimationTime(): Long =
    resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

/**
 * Lets the listener hear a start and an end without an animation to run.
 */
private fun notifyAtOnce(listener: Animator.AnimatorListener?) {
    listener ?: return
    ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 0
        addListener(listener)
        start()
    }
}
