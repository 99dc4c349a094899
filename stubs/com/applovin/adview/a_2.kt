// Stands in for a minified helper merged into an AppLovin class: g = BoringLayout.isBoring with a text direction (API 33).
package com.applovin.adview

import android.os.Build
import android.text.BoringLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.annotation.RequiresApi

object a_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun g(text: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? =
        BoringLayout.isBoring(text, paint, textDir, false, null)
}
