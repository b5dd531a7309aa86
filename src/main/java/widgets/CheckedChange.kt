package widgets

import android.widget.CompoundButton

fun CompoundButton.onCheckedChange(action: (Boolean) -> Unit) = setOnCheckedChangeListener { _, checked -> action(checked) }
