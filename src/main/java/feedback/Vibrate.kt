package feedback

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** Buzzes [count] short times. */
fun Context.vibrate(count: Int) {
    // Timings alternate 60 and 40 ms, two entries per buzz, so count 2 gives 60, 40, 60, 40. A
    // repeat index of -1 plays the pattern once.
    val pattern = LongArray(count * 2) { if (it % 2 == 0) 60L else 40L }
    (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(VibrationEffect.createWaveform(pattern, -1))
}
