/*
 * Packs many small two-argument callbacks into one class: the index given at construction picks
 * which body invoke runs, so a single type can serve for each distinct lambda. Some cases turn UI
 * or navigation state into lists or bundles for saving. Some are composable bodies that take a
 * Composer and a change mask and emit a text or an icon, and a few open a keyed group around a
 * rounded shape. Arguments arrive as Any? and are cast per case, so the caller must pass the types
 * the chosen index expects or the cast throws. Three icon cases build a vector once and keep it in
 * a static field for later calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambdas

import dordeza.dwitch.app.R
import android.os.Bundle
import androidx.core.os.bundleOf
import app.core2.ScrollController
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d5_2
import composition.*
import contexts.ContextElement
import contexts.ContextSet
import drawables.Painters
import fonts.Weights
import glyphs.ExtraIcons
import graphics.Colors
import icons.MenuIcons
import lazygrid.GridScrollState
import lazygrid.ItemSpan
import lazylist.ListScrollState
import lists.ListBuilders
import navigation.NavControllerHolder
import androidx.compose.ui.graphics.vector.PathBuilder
import resources.StringResources
import saveable.SaveableRegistry
import shapes.CornerShapes
import text.IndexBox
import text.IndexedEntry
import text.TextValue
import ui.layout.IconComposables
import ui.layout.TextComposables
import ui.layout.TextStylesLocal
import util.MapUtils
import util.StateWrites
import vector.PathClose
import vector.VectorBuilder
import vector.VectorDefaults
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.Modifier

/**
 * caseIndex is fixed at construction and is the only state the class holds. Indices 0 to 28 have
 * their own branch; any other value, including negatives, falls to the else branch, which returns
 * a rounded shape.
 */
class ComposeLambda(@JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * first is the Composer or the leading value, and second is the change mask or the object to
     * read. Which argument is used, and its type, depend on caseIndex. A wrong type fails at the
     * cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Reads the State's current value and returns it in a two-element list, paired
                // with a new SavedMarker as the second element.
                val value = (second as State<Any?>).value
                val saver = Savers.defaultSaver
                ListBuilders.listOfAll(arrayOf<Any?>(value, SavedMarker()))
            }
            // Unwraps the TextValue and returns its held value. first is not read.
            1 -> (second as TextValue).value
            2 -> {
                val entry = second as IndexedEntry
                // The index is boxed and placed first, with the entry content second, giving the
                // list [IndexBox(index), content].
                val boxed = IndexBox(entry.index)
                val saver = Savers.defaultSaver
                ListBuilders.listOfAll(arrayOf<Any?>(boxed, entry.content))
            }
            3 -> {
                // first is the size as an Int and second is the layout direction; the result is an
                // Int position.
                val size = first as Int
                val direction = second as LayoutDirection
                // start-aligned position: 0 for left-to-right, the full size otherwise
                Math.round((1 + (if (direction != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            4 -> {
                // Builds the navigation controller's saved-state Bundle from the holder's back
                // queue, its two back-stack maps and the deep-link flag. state stays null until
                // some section has data to write.
                val holder = second as NavControllerHolder
                val impl = holder.impl
                val backStackStates = impl.backStackStates
                val backQueue = impl.backQueue
                val backStackMap = impl.backStackMap
                val navigatorNames = ArrayList<String>()
                val navigatorState = bundleOf()
                for ((name, navigator) in MapUtils.snapshot(impl.navigatorProvider.navigators)) {
                    // no navigator adds saved state here
                }
                var state: Bundle? = null
                // The navigator section is written only when navigatorNames holds at least one
                // name. The names list and the navigator bundle are written together under the
                // navigatorState keys.
                if (!navigatorNames.isEmpty()) {
                    state = bundleOf()
                    StateWrites.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    StateWrites.putState("android-support-nav:controller:navigatorState", state, navigatorState)
                }
                // Each back-queue entry becomes one bundle holding its id, destination id,
                // arguments and the state saved by its controller. The bundles keep queue order in
                // the backStack list.
                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = bundleOf()
                    }
                    val entryStates = ArrayList<Bundle>()
                    for (entry in backQueue) {
                        val destinationId = entry.destination.info.id
                        val id = entry.id
                        val entryState = entry.entryState
                        var args = entryState.arguments()
                        val savedState = bundleOf()
                        // performSave fills savedState before it is stored, so the stored bundle
                        // carries the entry's state as it is at this call.
                        entryState.savedStateController.performSave(savedState)
                        val entryBundle = bundleOf()
                        StateWrites.putString("nav-entry-state:id", id, entryBundle)
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                        // Missing arguments are stored as an empty bundle, so every entry bundle
                        // carries an args key.
                        if (args == null) {
                            args = bundleOf()
                        }
                        StateWrites.putState("nav-entry-state:args", entryBundle, args)
                        StateWrites.putState("nav-entry-state:saved-state", entryBundle, savedState)
                        entryStates.add(entryBundle)
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack", entryStates)
                }
                // backStackMap is written as two parallel lists in the map's iteration order:
                // destination ids go in an IntArray and ids in a string list. Position i in one
                // list matches position i in the other.
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = bundleOf()
                    }
                    val destinationIds = IntArray(backStackMap.size)
                    val ids = ArrayList<String>()
                    var i = 0
                    for ((destinationId, id) in backStackMap) {
                        destinationIds[i] = destinationId
                        // A null id is stored as an empty string, which keeps both lists the same
                        // length as the map.
                        ids.add(id ?: "")
                        i++
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    StateWrites.putStringList(state, "android-support-nav:controller:backStackIds", ids)
                }
                // Each backStackStates key gets its own list of entry bundles under a key that
                // ends with that key. The keys themselves are listed under backStackStates, which
                // is how a reader finds each per-key list.
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = bundleOf()
                    }
                    val stateIds = ArrayList<String>()
                    for ((key, value) in backStackStates) {
                        stateIds.add(key)
                        val savedEntries = ArrayList<Bundle>()
                        for (saved in value) {
                            // Saved records use the same entry layout as the back queue. Their id,
                            // args and saved state come from casts on the record rather than from
                            // a controller save.
                            val record = saved.record
                            val entryBundle = bundleOf()
                            StateWrites.putString("nav-entry-state:id", record.id as String?, entryBundle)
                            entryBundle.putInt("nav-entry-state:destination-id", record.destinationId)
                            var args = record.args as Bundle?
                            if (args == null) {
                                args = bundleOf()
                            }
                            StateWrites.putState("nav-entry-state:args", entryBundle, args)
                            StateWrites.putState("nav-entry-state:saved-state", entryBundle, record.savedState as Bundle?)
                            savedEntries.add(entryBundle)
                        }
                        state.putParcelableArrayList("android-support-nav:controller:backStackStates:$key", savedEntries)
                    }
                    StateWrites.putStringList(state, "android-support-nav:controller:backStackStates", stateIds)
                }
                // The flag is written only when it is true, so a false flag adds no key.
                if (holder.deepLinkHandled) {
                    if (state == null) {
                        state = bundleOf()
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", holder.deepLinkHandled)
                }
                // This is null when the queue and both maps are empty, no navigator names were
                // gathered, and no deep link was handled.
                state
            }
            5 -> {
                val listState = second as ListScrollState
                // Saves the list's scroll position as [index, offset], with both values read as
                // Ints.
                ListBuilders.listOfValues(listState.scrollPosition.index.intValue(), listState.scrollPosition.offset.intValue())
            }
            // Every item gets a span of 1, whatever the arguments.
            6 -> ItemSpan(1)
            7 -> {
                val gridState = second as GridScrollState
                // Uses the same two-value [index, offset] layout as case 5, taken from the grid's
                // scroll position.
                ListBuilders.listOfValues(gridState.scrollPosition.index.intValue(), gridState.scrollPosition.offset.intValue())
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                // Composable body with changed as the caller's change mask. With changed = 2, (2
                // and 3) == 2, so the second argument is false; with changed = 0 or 1 it is true.
                // When shouldExecute returns false, skipToGroupEnd moves past the group so the
                // composer stays in step.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the downloads screen title with each optional text argument passed as
                    // zero, false or null.
                    TextComposables.text(StringResources.string(R.string.downloads_text_screen_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the back icon; its content description is read from resources through
                    // the current composer.
                    IconComposables.vectorIcon(b4_2.s(), StringResources.string(R.string.all_cd_back_icon, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The play icon is built only on the first call that finds the static field
                    // null, and it is stored there for reuse. Later calls skip the path work.
                    var icon = com.bumptech.glide.d.a
                    if (icon == null) {
                        // The 24 by 24 size and viewport give path coordinates in a 0 to 24 grid.
                        val builder = VectorBuilder("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.fillType
                        val brush = SolidColor(Colors.iconFill)
                        val nodes = ArrayList<Any>(32)
                        // The path traces a right-pointing triangle with rounded corners, starting
                        // at (8, 6.82) and closing back to it.
                        nodes.add(PathNode.MoveTo(8.0f, 6.82f))
                        nodes.add(PathNode.RelativeVerticalTo(10.36f))
                        nodes.add(PathNode.RelativeCurveTo(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f))
                        nodes.add(PathNode.RelativeLineTo(8.14f, -5.18f))
                        nodes.add(PathNode.RelativeCurveTo(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f))
                        nodes.add(PathNode.LineTo(9.54f, 5.98f))
                        nodes.add(PathNode.CurveTo(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f))
                        nodes.add(PathClose.instance)
                        // The path is added before build, so the built icon contains it.
                        VectorBuilder.addPath(builder, nodes, brush)
                        icon = builder.build()
                        com.bumptech.glide.d.a = icon
                    }
                    // The cached or freshly built icon is shown with the play-video description.
                    IconComposables.vectorIcon(icon, StringResources.string(R.string.downloads_cd_play_video, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the deselect-all icon with its description.
                    IconComposables.vectorIcon(ExtraIcons.deselectAll(), StringResources.string(R.string.downloads_cd_deselect_all_videos, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the delete label with every optional text argument at its zero or null
                    // value.
                    TextComposables.text(StringResources.string(R.string.downloads_text_delete, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the delete confirmation text with the same default arguments as the
                    // other plain text cases.
                    TextComposables.text(StringResources.string(R.string.downloads_text_delete_confirmation, composer), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                // Returns null rather than an empty result, so a registry with nothing to save
                // produces no entry.
                val saved = (second as SaveableRegistry).saveAll()
                if (!saved.isEmpty()) saved else null
            }
            15 -> {
                val composer = first as Composer
                // Opens a keyed group, builds a rounded shape from 0, and closes the group with
                // end(false) before returning the shape. The start and end calls must stay paired
                // for the composer's group structure.
                composer.startGroup(-230884772)
                val shape = CornerShapes.rounded(0)
                composer.end(false)
                shape
            }
            16 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val title = StringResources.string(R.string.app_name, composer)
                    // Reads Typography from the composition local and uses its titleLarge style.
                    // That style and Weights.emphasis are passed where the plain text cases pass
                    // null.
                    val style = (composer.consume(TextStylesLocal.current) as Typography).titleLarge
                    TextComposables.text(title, null, 0L, 0L, Weights.emphasis, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Uses the same lazy build-and-store pattern as the play icon, kept in
                    // MenuIcons.menu.
                    var icon = MenuIcons.menu
                    if (icon == null) {
                        val builder = VectorBuilder("Rounded.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.fillType
                        val brush = SolidColor(Colors.iconFill)
                        val commands = PathBuilder()
                        // The path is three horizontal bars with rounded ends, spanning x 3 to 21.
                        // The first bar covers y 16 to 18, the next 11 to 13, and the last 6 to 8.
                        commands.moveTo(4.0f, 18.0f)
                        commands.horizontalLineToRelative(16.0f)
                        commands.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        commands.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        commands.lineTo(4.0f, 16.0f)
                        commands.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        commands.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        commands.close()
                        commands.moveTo(4.0f, 13.0f)
                        commands.horizontalLineToRelative(16.0f)
                        commands.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        commands.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        commands.lineTo(4.0f, 11.0f)
                        commands.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        commands.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        commands.close()
                        commands.moveTo(3.0f, 7.0f)
                        commands.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        commands.horizontalLineToRelative(16.0f)
                        commands.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        commands.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        commands.lineTo(4.0f, 6.0f)
                        commands.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        commands.close()
                        VectorBuilder.addPath(builder, commands.nodes, brush)
                        icon = builder.build()
                        MenuIcons.menu = icon
                    }
                    // The menu icon is shown with the home-screen menu description.
                    IconComposables.vectorIcon(icon, StringResources.string(R.string.home_cd_menu, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.e(Modifier,
                        24f), 2f)
                    // Unlike the vector icons, this one loads a drawable resource through
                    // Painters.painter and passes a modifier built from 24f and 2f.
                    IconComposables.painterIcon(Painters.painter(R.drawable.ic_downloads, composer, 6), StringResources.string(R.string.home_cd_downloads, composer), modifier,
                        0L, composer, 384, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the prompt asking for a video link, with default text arguments.
                    TextComposables.text(StringResources.string(R.string.home_text_enter_video_link, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The paste icon uses the same lazy cache, kept in Painters.pasteIcon.
                    var icon = Painters.pasteIcon
                    if (icon == null) {
                        val builder = VectorBuilder("Rounded.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.fillType
                        val brush = SolidColor(Colors.iconFill)
                        val commands = PathBuilder()
                        // Three subpaths are drawn: the outer board, a small circle near the top,
                        // and the inner outline with the clip notch.
                        commands.moveTo(19.0f, 2.0f)
                        commands.horizontalLineToRelative(-4.18f)
                        commands.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f)
                        commands.reflectiveCurveTo(9.6f, 0.84f, 9.18f, 2.0f)
                        commands.lineTo(5.0f, 2.0f)
                        commands.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        commands.verticalLineToRelative(16.0f)
                        commands.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        commands.horizontalLineToRelative(14.0f)
                        commands.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        commands.lineTo(21.0f, 4.0f)
                        commands.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        commands.close()
                        commands.moveTo(12.0f, 2.0f)
                        commands.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        commands.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                        commands.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                        commands.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                        commands.close()
                        commands.moveTo(18.0f, 20.0f)
                        commands.lineTo(6.0f, 20.0f)
                        commands.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        commands.lineTo(5.0f, 5.0f)
                        commands.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        commands.horizontalLineToRelative(1.0f)
                        commands.verticalLineToRelative(1.0f)
                        commands.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        commands.horizontalLineToRelative(6.0f)
                        commands.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        commands.lineTo(17.0f, 4.0f)
                        commands.horizontalLineToRelative(1.0f)
                        commands.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        commands.verticalLineToRelative(14.0f)
                        commands.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        commands.close()
                        VectorBuilder.addPath(builder, commands.nodes, brush)
                        icon = builder.build()
                        Painters.pasteIcon = icon
                    }
                    // The cached or freshly built paste icon is shown with the paste-URL
                    // description.
                    IconComposables.vectorIcon(icon, StringResources.string(R.string.home_cd_paste_video_url, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the clear icon with the clear-URL description.
                    IconComposables.vectorIcon(d5_2.y(), StringResources.string(R.string.home_cd_clear_video_url, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val ctrl = second as ScrollController
                // Saves [position, isVertical]; the orientation is read from a State and compared
                // with Vertical.
                ListBuilders.listOfValues(ctrl.position.intValue(), (ctrl.orientationState.value as Orientation) == Orientation.Vertical)
            }
            // Returns the first argument cast to Boolean and ignores second.
            23 -> first as Boolean
            // Cases 24 and 25 run the same body: the context set combined with the element.
            24 -> (first as ContextSet).combine(second as ContextElement)
            25 -> (first as ContextSet).combine(second as ContextElement)
            26 -> {
                val composer = first as Composer
                // Same group-around-shape body as case 15, under a different group key.
                composer.startGroup(711326054)
                val shape = CornerShapes.rounded(0)
                composer.end(false)
                shape
            }
            27 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the start-time label from download preferences, with default text
                    // arguments.
                    TextComposables.text(StringResources.string(R.string.download_preferences_text_start_time, composer), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Shows the end-time label, matching case 27.
                    TextComposables.text(StringResources.string(R.string.download_preferences_text_end_time, composer), null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = first as Composer
                // Fallback for every index without its own branch; it runs the same shape body
                // under its own group key.
                composer.startGroup(952356120)
                val shape = CornerShapes.rounded(0)
                composer.end(false)
                shape
            }
        }
    }
}
