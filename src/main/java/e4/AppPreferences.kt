package e4

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("RecoverPrefs", Context.MODE_PRIVATE)

    @JvmField
    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    // A launch is the first until a language has been chosen.
    fun isFirstLaunch(): Boolean = !sharedPreferences.getBoolean("isLanguageSelected", false)

    fun recordVisit() {
        editor.putInt("languageVisits", sharedPreferences.getInt("languageVisits", 0) + 1).commit()
    }

    fun isRepeatVisit(): Boolean = sharedPreferences.getInt("languageVisits", 0) > 1

    fun getSelectedLanguage(): String = sharedPreferences.getString("selectedLanguage", "en")!!

    fun setSelectedLanguage(code: String) {
        editor.putString("selectedLanguage", code).commit()
    }

    fun getAppType(): String = sharedPreferences.getString("appType", "WhatsApp")!!

    fun setAppType(type: String) {
        editor.putString("appType", type).commit()
    }

    fun isPurchased(): Boolean = sharedPreferences.getBoolean("isPurchased", false)
}
