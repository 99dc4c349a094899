// Stands in for Compose semantics: k_2 = SemanticsPropertyReceiver (f = set), s_2 = SemanticsProperties keys, g_2 = a semantics constant, u_2 = semantics setters.
package a4

interface k_2 {
    fun f(key: Key, value: Any?)
}

class Key(@JvmField val name: String) {
    /** setValue(receiver, value) */
    fun a(receiver: k_2, value: Any?) = receiver.f(this, value)
}

object s_2 {
    @JvmField
    val c = Key("LiveRegion")

    @JvmField
    val l = Key("Selected")

    @JvmField
    val w = Key("InvisibleToUser")
}

object g_2 {
    @JvmField
    val c: Any = "Polite"
}

object u_2 {
    private val Role = Key("Role")
    private val Dialog = Key("IsDialog")

    /** role = value */
    @JvmStatic
    fun d(receiver: k_2, role: Int) = receiver.f(Role, role)

    /** dialog() */
    @JvmStatic
    fun e(receiver: k_2) = receiver.f(Dialog, Unit)
}
