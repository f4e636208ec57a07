package e4

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.handlers.CallbackAdapter
import com.android.billingclient.api.a_2
import com.android.billingclient.api.d_2
import com.app.recover.activities.RecoverAppController
import java.util.concurrent.Callable

class BillingHelper {
    private val waiting = ArrayList<Callable<*>>()

    fun connect(context: Context) {
        val app = context.applicationContext
        val client = a_2 { result, purchases -> CallbackAdapter(app, 0).handlePurchases(result, purchases) }
        billingClient = client
        client.startConnection { setup ->
            if (setup.a == 0) {
                client.queryProductDetails("premium") { _, details ->
                    productDetails = details
                    if (details != null) {
                        waiting.forEach { it.call() }
                        waiting.clear()
                    }
                }
            }
        }
    }

    fun whenReady(task: Callable<*>) {
        if (productDetails != null) task.call() else waiting.add(task)
    }

    fun launchBillingFlow(activity: Activity, details: d_2) {
        billingClient?.launchBillingFlow(activity, details)
    }

    fun buy(activity: Activity) {
        val details = productDetails
        if (details == null) {
            Toast.makeText(activity, "Please check your Internet Connection and Restart the Application", Toast.LENGTH_LONG).show()
        } else {
            launchBillingFlow(activity, details)
        }
    }

    fun setPurchased(context: Context, purchased: Boolean) {
        AppPreferences(context).editor.putBoolean("isPurchased", purchased).commit()
        RecoverAppController.isPurchased = purchased
        RecoverAppController.isPremium = purchased
    }

    companion object {
        @JvmField val instance = BillingHelper()
        @JvmField var billingClient: a_2? = null
        @JvmField var productDetails: d_2? = null
    }
}
