package unnamed

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import app.vallelin.MainActivity
import app.vallelin.NavigationActivity

/** Back from the navigation screen shows the planner; the ride goes on until it is stopped there or ends. */
class BackPressCallback(private val activity: NavigationActivity, private val kind: Byte) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        NavigationViewModel.backgrounded = true
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }
}
