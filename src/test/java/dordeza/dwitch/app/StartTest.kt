package dordeza.dwitch.app

import dordeza.dwitch.app.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun starts() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
}
