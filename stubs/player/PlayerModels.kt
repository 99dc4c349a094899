// Stands in for Media3 track-group plumbing (Tracks.Group list copy) and a listener event payload.
package player

import com.google.common.base.Function

class GroupInfo(@JvmField val groups: List<Any?>)

interface PlayerState {
    fun getGroupInfo(): GroupInfo
}

class GroupMapper(@JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = input
}

class PlayerEvent(@JvmField val payload: Any)
