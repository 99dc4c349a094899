/*
 * Packs many small actions into one no-argument function. The id picks a branch, and each invoke
 * casts targetInstance to the type that branch needs. It returns that branch's result, or Unit for
 * branches that only act.
 */
package app.download

import dordeza.dwitch.app.ui.home.worker.DownloadVideoWorker
import android.app.ActivityOptions
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import bounds.BoundsCalculator
import compat.OptionsHelper
import elements.PrimaryElement
import elements.SecondaryElement
import geometry.Region
import input.InputConnectionHost
import input.InputSession
import layout.LayoutTarget
import resolvers.Resolver
import scheduling.ComponentAction
import scheduling.ScheduledComponent
import sources.Source
import sqlite.DatabaseOpener
import state.StateReader
import state.Ticker
import storage.ConnectionFactory
import storage.StorageConnection
import updates.Invalidation
import values.ValueHolder
import kotlinx.coroutines.CoroutineScope

/**
 * A target of the wrong type for its id throws ClassCastException, and any id outside 0 to 13
 * falls to the Source branch.
 */
class DispatchingTask(@JvmField val id: Int, @JvmField val targetInstance: Any?) : () -> Any? {
	override operator fun invoke(): Any? = when (id) {
		0 -> (targetInstance as DownloadVideoWorker).applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		1 -> (targetInstance as ConnectionFactory).create()
		2 -> (targetInstance as StorageConnection).close()
		3 -> with(targetInstance as RemoteAction) { actionIntent }.let { intent ->
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				try {
					// From API 34 the send carries an options bundle and a cancelled intent is
					// only logged; the older path below lets CanceledException propagate.
					intent.send(OptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle())
				} catch (e: PendingIntent.CanceledException) {
					Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
				}
			} else {
				intent.send()
			}
			Unit
		}
		// A detached target yields Region.EMPTY without computing any bounds.
		4 -> with(targetInstance as LayoutTarget) { if (attached) BoundsCalculator.compute(this) else Region.EMPTY }
		// ":memory:" asks SQLite for an in-memory database rather than a file.
		5 -> (targetInstance as DatabaseOpener).open(":memory:")
		6 -> (targetInstance as ValueHolder).get()
		7 -> (targetInstance as InputSession).let { it.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
		8 -> with(targetInstance as InputConnectionHost) { BaseInputConnection(view, false) }
		9 -> with(targetInstance as PrimaryElement) {
			// The pending change is cleared before the three refreshes, and branch 10 repeats this
			// for SecondaryElement.
			pendingChange = null
			Invalidation.refreshLayout(this)
			Invalidation.refreshDrawing(this)
			Invalidation.refreshState(this)
			true
		}
		10 -> with(targetInstance as SecondaryElement) {
			pendingChange = null
			Invalidation.refreshLayout(this)
			Invalidation.refreshDrawing(this)
			Invalidation.refreshState(this)
			true
		}
		11 -> StateReader.read((targetInstance as CoroutineScope).coroutineContext)
		12 -> with(targetInstance as Ticker) {
			// With no clock, lastTime resets to 0; the clock's current value must be a Number.
			lastTime = clock?.let { (it.current.value as Number).toLong() } ?: 0L
		}
		13 -> with(targetInstance as ScheduledComponent) {
			// The action is only queued, and invoke returns Unit without waiting for it.
			executor().submit(ComponentAction(this, 0))
			Unit
		}
		else -> with(targetInstance as Source) { Resolver.resolve(this, key) }
	}
}
