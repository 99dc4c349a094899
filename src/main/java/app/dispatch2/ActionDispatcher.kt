/*
 * Acts as one shared implementation of many single-method interfaces, where the constructor's kind
 * value picks which behavior each entry point runs. apply converts its input by kind: it encodes
 * crash reports or session events to UTF-8 JSON bytes, passes byte arrays through, names an
 * operation by its class, or copies a player state's mapped groups. resolve picks a registrar
 * method for a component container, and dispatch routes a state change to one listener callback.
 * The remaining overrides are fixed answers or do nothing.
 */
package app.dispatch2

import android.util.Log

import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import collect.ListCopies
import collect.Transforms

import consumers.EventConsumer

import encoding.ReportJson

import events.ListenerEvent

import frames.FrameFilter

import functions.Mapper

import hosts.Host

import imagecache.HostListener

import ops.Operation

import player.GroupMapper
import player.PlayerEvent
import player.PlayerState

import registry.ComponentFactory
import registry.ValueTransformer

import reports.CrashReport

import scrolling.ScrollConfig
import scrolling.ScrollConfigFactory
import scrolling.ScrollDefaults

import sessions.SessionEvent
import sessions.SessionEventJson

import states.StateAction
import states.StateInfo
import states.StateListener

import app.ui.lambdas.TextRange

import java.nio.charset.Charset
import container.ComponentContainer

/**
 * Generic Task Dispatcher
 */
class ActionDispatcher(@JvmField val kind: Int) :
    ComponentFactory, StateAction, EventConsumer, ListenerEvent,
    Mapper, ScrollConfigFactory, FrameFilter, HostListener,
    ValueTransformer {

    constructor(kind: Int, arg: Any?) : this(kind)

    /**
     * Each branch casts its input to the type its kind expects, so a mismatched argument throws
     * ClassCastException; any kind other than 17, 20, 14 or 27 is treated as a PlayerState.
     */
    override fun apply(any: Any?): Any? {
        return when (kind) {
            17 -> {
                val report = any as CrashReport
                val json = ReportJson.ENCODER.encode(report)
                json.toByteArray(Charset.forName("UTF-8"))
            }
            20 -> {
                val event = any as SessionEvent
                val json = SessionEventJson.ENCODER.encode(event)
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                json.toByteArray(Charsets.UTF_8)
            }
            14 -> any as ByteArray
            // Only the simple class name is returned, so two operation types with the same simple
            // name in different packages give the same string.
            27 -> { val operation = any as Operation; operation.javaClass.simpleName }
            else -> { val state = any as PlayerState; val info = state.getGroupInfo(); ListCopies.copyOf(Transforms.transform(info.groups, GroupMapper(0))) }
        }
    }

    /**
     * Kinds 25, 24, 23, 22 and 19 map to specific registrar methods; every other kind falls back
     * to TransportRegistrar.a.
     */
    override fun resolve(container: ComponentContainer): Any? {
        return when (kind) {
            25 -> TransportRegistrar.b(container)
            24 -> TransportRegistrar.c(container)
            23 -> FirebaseSessionsRegistrar.a(container)
            22 -> FirebaseSessionsRegistrar.b(container)
            19 -> FirebaseInstallationsRegistrar.a(container)
            else -> TransportRegistrar.a(container)
        }
    }

    override fun invoke(o: Any?) { (o as ImpressionHandler).javaClass }

    override fun accept(o: Any?) { (o as PlayerEvent).payload.javaClass }

    override fun create(range: TextRange): ScrollConfig =
        ScrollConfig(range, ScrollDefaults.DEFAULT)

    /**
     * Each kind calls exactly one listener callback; kinds 8 to 10 pass info on, while kind 11 and
     * the fallback ignore it.
     */
    override fun dispatch(listener: StateListener, info: StateInfo): Unit = when (kind) {
        11 -> listener.onReset()
        10 -> listener.onChanged(info)
        9 -> listener.onStopped(info)
        8 -> listener.onStarted(info)
        else -> listener.onReleased()
    }

    override fun onAttach(host: Host) {}
    /**
     * Rejects every frame whatever its five values are.
     */
    override fun accepts(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) = false
}
