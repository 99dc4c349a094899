/*
 * Wraps a single untyped delegate and implements many unrelated callback and factory interfaces.
 * Each method casts delegate to the type it needs, so only the methods matching the wrapped
 * object's type can run without a ClassCastException. The int constructor builds the delegate
 * itself, and the task listeners count down the latch it may create. Other methods forward menu
 * events to an overflow presenter, cascading popup or toolbar, wrap WebView factory results in
 * boundary interfaces, send a blockstore request in a Binder parcel, and measure list or grid
 * items while the snapshot state is swapped out.
 */
package app.media.cache

import android.graphics.Bitmap
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.view.MenuItem
import android.webkit.WebView
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import app.core.PayloadHolder

import app.navigation.TransformLambda

import blockstore.BlockstoreClient
import blockstore.BlockstoreService
import blockstore.ResultCallback

import boundary.BoundaryCasts

import calls.CallHandler

import clients.ClientInterface

import codec.Encodings

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.api.internal.i_2
import com.google.android.gms.internal.ads.sv
import com.google.android.gms.internal.ads.y8
import com.google.android.gms.internal.ads.z8
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource

import common.RemoteClient

import emojistate.FixedState
import emojistate.LoadCallback

import grid.GridLayoutScope
import grid.LineLayout

import gridui.ItemContent

import holders.DependencyPair

import java.text.MessageFormat
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.ResourceBundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicLong

import kotlin.jvm.internal.Ref

import layout.MeasuredItem

import lazylist.ListContent
import lazylist.ListLayoutScope

import menuhost.ProviderEntry

import menumodel.CascadingPopup
import menumodel.MenuCallback
import menumodel.MenuItemModel
import menumodel.MenuModel
import menumodel.MenuModelCallback
import menumodel.PopupInfo
import menumodel.SubMenuModel

import menuview.ItemHoverListener
import menuview.MenuClickListener
import menuview.OverflowPresenter

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

import pages.PageListener

import panels.PanelCallbacks
import panels.PanelController

import providers.InstanceProvider

import repos.Repository

import requests.BlockstoreRequest

import results.ResultHolder

import rpc.Headers

import runnables.MenuRunnable

import snapshotutil.ObjectVector
import snapshotutil.Snapshots

import sources.DataSource

import streams.ClientStream
import streams.ErrorReporter

import tracing.Trace

import tuples.SpanEntry

import units.Constraints

import webviews.ProviderFactory

import wrappers.ObjectHandle
import androidx.emoji2.text.EmojiCompat
import androidx.compose.runtime.State
import logging.AdLogger
import androidx.compose.runtime.mutableStateOf

/**
 * Generic Delegate Adapter
 *
 * Delegates to a wrapped object for interface compatibility.
 */
class DelegateAdapter(var delegate: Any?) : StrongMemoryCache, y8, InstanceProvider, OnSuccessListener<Any?>,
        OnFailureListener, OnCanceledListener, PanelCallbacks, CallHandler,
        ProviderFactory, i_2, ItemHoverListener, MenuCallback,
        MenuClickListener, MenuModelCallback, PageListener {

    /**
     * Any kind other than 6, 28 or 15 yields a CountDownLatch with count 1, so the first call to
     * onSuccess, onFailure or onCanceled releases threads waiting on it.
     */
    constructor(kind: Int) : this(when (kind) {
        6 -> AtomicLong()
        28 -> ObjectVector(12)
        15 -> LinkedHashSet<Any>()
        else -> java.util.concurrent.CountDownLatch(1)
    })

    constructor() : this(null)

    /**
     * For a submenu, the whole root menu is closed first, and that close always passes false. The
     * presenter's callback, if one is set, then receives closeAll unchanged.
     */
    override fun onCloseMenu(menu: MenuModel, closeAll: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (delegate as OverflowPresenter).callback
        callback?.onCloseMenu(menu, closeAll)
    }

    /**
     * Each WebView factory method asks the wrapped boundary factory, then turns the result into
     * the named boundary interface through BoundaryCasts.
     */
    override fun createWebView(view: WebView) = BoundaryCasts.castTo(WebViewProviderBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view)) as WebViewProviderBoundaryInterface

    override fun getProfileStore() = BoundaryCasts.castTo(ProfileStoreBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).getProfileStore()) as ProfileStoreBoundaryInterface

    override fun getStatics() = BoundaryCasts.castTo(StaticsBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).getStatics()) as StaticsBoundaryInterface

    override fun getSupportedFeatures(): Array<String> = (delegate as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()

    /**
     * Expects a DependencyPair with a ResultHolder first and a DataSource second, and builds a new
     * Repository from them on every call.
     */
    override fun provide(): Any {
        val delegate = delegate as DependencyPair
        return Repository(delegate.first as ResultHolder, delegate.second as DataSource)
    }

    /**
     * All three task outcomes count the latch down the same way, so a waiting thread learns only
     * that the task finished, not how.
     */
    override fun onSuccess(obj: Any?) { (delegate as CountDownLatch).countDown() }
    override fun onFailure(e: Exception) { (delegate as CountDownLatch).countDown() }
    override fun onCanceled() { (delegate as CountDownLatch).countDown() }

    /**
     * Lookups always miss, while set forwards each entry to the PayloadHolder delegate.
     */
    override fun get(key: CacheKey): CacheValue? = null

    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>) {
        (delegate as PayloadHolder).set(key, bitmap, extras, y3_2.m(bitmap))
    }

    /**
     * Builds the Binder parcel in a fixed order: the interface token, the callback binder, the int
     * 1, then the request's own fields. The receiving service reads them in that order, so
     * reordering breaks the call. ResultCallback is built around the task completion source.
     */
    @Throws(RemoteException::class)
    override fun h(remote: ClientInterface, source: TaskCompletionSource<*>) {
        val client: RemoteClient = remote as BlockstoreClient
        val callback = ResultCallback(source, 0)
        val service = client.getService() as BlockstoreService
        val request = delegate as BlockstoreRequest
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService")
        obtain.writeStrongBinder(callback)
        obtain.writeInt(1)
        request.writeToParcel(obtain, 0)
        service.transact(obtain, 10)
    }

    /**
     * Cancels every pending post on the popup's handler, then finds the hovered menu among the
     * shown popups. If it is found, a MenuRunnable is posted 200 ms later with the next popup, or
     * null when the hovered menu is last. The post uses menu as its token, so onItemHoverExit can
     * cancel it.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val delegate = delegate as CascadingPopup
        val handler = delegate.handler
        handler.removeCallbacksAndMessages(null)
        val arrayList = delegate.shownMenus
        val iterator = arrayList.iterator()
        var index = 0
        while (true) {
            if (!iterator.hasNext()) {
                // Reaching the end without a match leaves index at -1, so nothing is posted for a
                // menu that is not in the shown list.
                index = -1
                break
            } else if (menu === (iterator.next() as PopupInfo).menu) {
                break
            } else {
                index++
            }
        }
        if (index != -1) {
            val nextIndex = index + 1
            val next = if (nextIndex < arrayList.size) arrayList.get(nextIndex) as PopupInfo else null
            MenuRunnable(this, next, item, menu, 6, false).also { runnable ->
                handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L)
            }
        }
    }

    /**
     * Returns early when toolbar.a.t is non-null and reports its overflow showing; otherwise each
     * provider entry in toolbar.G.b is told that it closed.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val toolbar = delegate as Toolbar
        val delegate = toolbar.a.t
        if (delegate != null && delegate.isOverflowShowing()) {
            return
        }
        for (entry in toolbar.G.b as CopyOnWriteArrayList<ProviderEntry>) {
            entry.provider.notifyClosed()
        }
    }

    /**
     * Returns false for the presenter's own menu. For any other menu, which must be a
     * SubMenuModel, the answer comes from the presenter's callback, or is false if no callback is
     * set.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val composite = delegate as OverflowPresenter
        if (menu === composite.menu) return false
        (menu as SubMenuModel).item.javaClass
        composite.callback?.let {
            return it.onOpenSubMenu(menu)
        }
        return false
    }

    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (delegate as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        (delegate as Toolbar).javaClass
        return false
    }

    override fun o(z: z8) {
        (delegate as sv).d(z)
    }

    override fun onPageSelected(page: Int) {}
    override fun onPageSettled(page: Int) {}
    override fun onScrollStateChanged(state: Int) {}
    override fun onPageScrolled(page: Int, offset: Float) {}

    companion object {
        /** Measures the item at the given index while reading the content outside of observation. */
        @JvmStatic
        fun createLoader(adapter: DelegateAdapter, tabIdx: Int): MeasuredItem {
            val hostCompany = adapter.delegate as ListLayoutScope
            val trace = Snapshots.current()
            val deferred = trace?.readObserver()
            val previous = Snapshots.makeCurrent(trace)
            // The finally block restores the snapshot state even when content is not a ListContent
            // and the cast throws.
            val selectedCompany = try {
                val value = hostCompany.content.value
                value as ListContent
            } finally {
                Snapshots.restore(trace, previous, deferred)
            }
            return hostCompany.measurer.measure(tabIdx, selectedCompany.childConstraints, hostCompany.vertical, TransformLambda(tabIdx, selectedCompany))
        }
    }

    /** Returns a state that turns true once the emoji loader has finished loading. */
    fun emojiLoadedState(): State<Boolean> {
        val loader = EmojiCompat.get()
        // When getLoadState() returns 1, the state is fixed at true and no callback is registered.
        // In every other load state, a new mutable state starting at false is returned, and
        // LoadCallback receives it together with this adapter.
        if (loader.getLoadState() == 1) {
            return FixedState(true)
        }
        val state = mutableStateOf(false)
        loader.registerInitCallback(LoadCallback(state, this))
        return state
    }

    /** Locale-aware string lookup with optional formatting arguments. */
    fun getString2(key: String): String = (delegate as ResourceBundle).getString(key)
    /**
     * Looks up the pattern in the delegate ResourceBundle and fills it with MessageFormat, so
     * placeholders such as {0} take args in order; a missing key throws MissingResourceException.
     */
    fun formatString(key: String, vararg args: Any?): String =
        MessageFormat.format(getString2(key), *args)

    /** Measures the items of the given line. */
    fun buildItems(line: Int): ArrayList<Any> {
        val result = ArrayList<Any>()
        val aet = delegate as GridLayoutScope
        val trace = Snapshots.current()
        val async = trace?.readObserver()
        val token = Snapshots.makeCurrent(trace)
        try {
            // Uses the cached layout when hasCachedLayout is set and reads lazyLayout otherwise; a
            // null layout returns the empty list.
            val layout = if (aet.hasCachedLayout) { aet.cachedLayout } else { aet.lazyLayout.value as LineLayout? }
            if (layout != null) {
                // Every ItemContent built for this line shares this one counter, which starts at
                // 1.
                val counter = Ref.IntRef()
                counter.element = 1
                val order = layout.itemsInLine.invoke(line) as List<*>
                var index = 0
                val size = order.size
                while (index < size) {
                    val pair = order[index] as SpanEntry
                    // Each SpanEntry gives the item index first and its constraints second; every
                    // item is measured with false as the third argument, and results keep the
                    // line's order.
                    result.add(aet.measurer.measure((pair.first as Number).toInt(), (pair.second as Constraints).value, false, ItemContent(null, counter, order, line, layout)))
                    index = index + 1
                }
            }
        } finally {
            // Restores the previous snapshot state even if measuring throws.
            Snapshots.restore(trace, token, async)
        }
        return result
    }

    /** Passes the flag to the panel's toggle for its target. */
    fun setShowing(value: Boolean) {
        val binding = delegate as PanelController
        val toggle = binding.toggle
        toggle.update(binding.target, value)
    }

    /**
     * Builds the path as a slash plus the method's full name. With params, it sets useGet and
     * appends the params Base64-encoded as a query string. The sink is then started while its lock
     * is held. Any throwable is rethrown after Trace.closer is touched, and a failure there is
     * added as suppressed.
     */
    fun sendRequest(settings: Headers, params: ByteArray?) {
        Trace.begin()
        try {
            var name = "/" + ((delegate as ClientStream).method.fullName as String)
            if (params != null) {
                (delegate as ClientStream).useGet = true
                name += "?" + Encodings.BASE64.encode(params)
            }
            synchronized((delegate as ClientStream).sink.lock) {
                ErrorReporter.start((delegate as ClientStream).sink, settings, name)
            }
        } catch (throwable: Throwable) {
            try {
                Trace.closer.javaClass
            } catch (suppressed: Throwable) {
                throwable.addSuppressed(suppressed)
            }
            throw throwable
        }
        Trace.closer.javaClass
    }

    /** Passes the scale type to the ad view's delegate. */
    fun setImageScaleType(scaleType: ImageView.ScaleType?) {
        val delegate = (delegate as NativeAdView).b
        // Skips the call when the ad view has no delegate or scaleType is null; a RemoteException
        // is logged and not rethrown.
        if (delegate != null && scaleType != null) {
            try {
                delegate.d2(ObjectHandle(scaleType))
                return
            } catch (remoteException: RemoteException) {
                AdLogger.error("Unable to call setMediaViewImageScaleType on delegate", remoteException)
                return
            }
        }
    }

}
