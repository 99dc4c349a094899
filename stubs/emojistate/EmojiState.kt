// Stands in for emoji2-compose's load state: a fixed state and the init callback that flips a state to true.
package emojistate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.emoji2.text.EmojiCompat

class FixedState(override val value: Boolean) : State<Boolean>

class LoadCallback(val state: State<Boolean>, val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        (state as MutableState<Boolean>).value = true
    }

    override fun onFailed(throwable: Throwable?) {
        (state as MutableState<Boolean>).value = false
    }
}
