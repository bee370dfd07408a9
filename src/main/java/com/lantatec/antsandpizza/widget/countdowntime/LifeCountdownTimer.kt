/*
 * Calls its listeners at a fixed interval on the main thread. The first listener starts the loop
 * and registers a destroy observer. Each tick runs the listeners, then posts itself again while
 * running. stop clears the flag and removes both the pending tick and the observer.
 */
package com.lantatec.antsandpizza.widget.countdowntime

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ticks every [intervalMillis] on the main thread from the moment its first listener is added,
 * until [stop] or until [owner] is destroyed.
 */
class LifeCountdownTimer(private val owner: LifecycleOwner, private val intervalMillis: Long) {

    fun interface TimeListener {
        fun onTick()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<TimeListener>()
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // This guard covers a tick that was already dequeued when stop ran.
            if (!running) return
            // Iterating a copy lets a listener add listeners or call stop during the loop without
            // a ConcurrentModificationException.
            listeners.toList().forEach { it.onTick() }
            // Checking running again means a listener that called stop ends the loop instead of
            // being posted once more.
            if (running) handler.postDelayed(this, intervalMillis)
        }
    }

    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) stop()
    }

    fun addTimeListener(listener: TimeListener) {
        listeners.add(listener)
        // Later listeners join the running loop, so only one tick is ever posted at a time.
        if (!running) {
            running = true
            owner.lifecycle.addObserver(destroyObserver)
            handler.postDelayed(tick, intervalMillis)
        }
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
        owner.lifecycle.removeObserver(destroyObserver)
    }
}
