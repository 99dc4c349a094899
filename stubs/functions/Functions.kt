// Stand-ins for the Kotlin function types (Function0, Function1, Function4) under their minified names.
package functions

interface Action : () -> Any?

interface Mapper : (Any?) -> Any?

/** A navigation destination's content: (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
interface RouteContent : (Any?, Any?, Any?, Any?) -> Any? {
    fun render(scopeArg: Any?, entryArg: Any?, composerArg: Any?, changedArg: Any?): Any

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = render(p1, p2, p3, p4)
}

/** Function0 as the coroutine code names it. */
interface NoArgFunction : () -> Any?

/** Function2 (a suspend lambda's invoke(value, continuation)). */
interface TwoArgFunction : (Any?, Any?) -> Any?
