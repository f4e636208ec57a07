/*
 * Shows a fixed list of app languages with a search box that filters it, and optionally a native
 * ad whose size and position come from remote config. Either next button calls changeLanguage with
 * the current default locale's language. That applies the locale, then returns to MainActivity
 * when RecoverAppController.isFromSettings is set. Otherwise it records that a language was chosen
 * and moves on through navigateNext, sometimes after a timed loading dialog. onCreate must run
 * first, because it sets the lateinit views and preferences the other methods use.
 */
package com.app.recover.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ads.AdFlags
import ads.NativeAdLoader
import adapters.LanguageAdapter
import databinding.ActivityLanguageSelectionBinding
import app.media.viewmodels.LanguageItem
import e4.AnalyticsHelper
import e4.AppPreferences

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

import com.bumptech.glide.Glide
import com.google.android.ads.nativetemplates.TemplateView

import java.util.ArrayList
import java.util.Locale

class LanguageSelectionActivity : AppCompatActivity() {

    /**
     * Passed as the last argument to NativeAdLoader in onCreate.
     */
    var showNativeAd = true
    /**
     * The JVM names avoid clashing with the inherited Activity.isResumed() getter, which a plain
     * Kotlin property of that name would otherwise generate.
     */
    @get:JvmName("isLanguageResumed") @set:JvmName("setLanguageResumed")
    var isResumed = false

    lateinit var lanArr: ArrayList<LanguageItem>
    var languageAdapter: LanguageAdapter? = null
    lateinit var languageRecyclerView: RecyclerView
    lateinit var searchText: EditText
    lateinit var btnNext: LinearLayout
    lateinit var pref: AppPreferences
    lateinit var binding: ActivityLanguageSelectionBinding

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Picks the next screen from RecoverAppController.flowVariant: 2, 5 and 6 go to
     * DisclaimerActivity, 8 goes to PremiumActivity, and any other value goes to
     * PermissionsActivity.
     */
    fun navigateNext() {
        val targetIntent: Intent
        when {
            RecoverAppController.flowVariant == 2L -> {
                targetIntent = Intent(this, DisclaimerActivity::class.java)
            }

            RecoverAppController.flowVariant == 8L -> {
                targetIntent = Intent(this, PremiumActivity::class.java)
            }

            RecoverAppController.flowVariant == 5L || RecoverAppController.flowVariant == 6L -> {
                targetIntent = Intent(this, DisclaimerActivity::class.java)
            }

            else -> {
                targetIntent = Intent(this, PermissionsActivity::class.java)
            }
        }
        startActivity(targetIntent)
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finishAfterTransition()
    }

    /**
     * Also updates the resources' configuration through applyLocale, so strings loaded afterwards
     * use the new language.
     */
    fun changeLanguage(languageCode: String) {
        // Change app locale
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val config = resources.configuration
            config.setLocale(locale)
            createConfigurationContext(config)
        }
        applyLocale(this, locale)
        // Outside the settings flow, the choice is saved before any navigation, so the flag is set
        // even if the loading dialog fails.
        if (!RecoverAppController.isFromSettings) {
            pref.editor.putBoolean("isLanguageSelected", true)
            pref.editor.commit()
            // The dialog path runs only when interstitials are not blocked and the remote flag
            // "Splash_inter_checks" is true; otherwise navigation is immediate.
            if (!AdFlags.isInterstitialBlocked && AnalyticsHelper.getRemoteBoolean("Splash_inter_checks")) {
                try {
                    // Set before the dialog appears and not cleared here.
                    RecoverAppController.isAdShowing = true
                    val dialog = Dialog(this, R.style.BottomSheetTransparent)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.layout_loading_ad)
                    val loadingImg = dialog.findViewById<View>(R.id.loadingImg) as ImageView
                    Glide.with(this).load(R.drawable.loading_animation).into(loadingImg)
                    // The wait is 500 ms when RecoverAppController reports an ad already loaded
                    // and 3000 ms otherwise; navigateNext runs only after the dialog is dismissed.
                    val delay = if (RecoverAppController.isAdLoaded) 500 else 3000
                    try {
                        Handler(Looper.getMainLooper()).postDelayed({
                            dialog.dismiss()
                            navigateNext()
                        }, delay.toLong())
                        // The delayed task is posted before show(), so a failure in show() can
                        // still leave navigation scheduled.
                        dialog.show()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    // The loading dialog could not be shown; stay on this screen
                }
            } else {
                navigateNext()
            }
        } else {
            // From settings, the new locale takes effect by opening MainActivity again and closing
            // this screen.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Changes the configuration of the given context's resources in place and returns that same
     * context.
     */
    fun applyLocale(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    override fun onBackPressed() {
        // From settings, Back opens MainActivity without finishing this activity.
        if (!RecoverAppController.isFromSettings) {
            super.onBackPressed()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = AppPreferences(this)
        btnNext = findViewById(R.id.btnNext)
        languageRecyclerView = findViewById(R.id.languageRecyclerView)
        // Resets the shared ad counter each time this screen is created.
        RecoverAppController.adCount = 0
        // With no ads config, or with the language native turned off, the container is hidden and
        // the layout's default visibility for the other views is kept.
        if (RecoverAppController.adsConfig == null || !RecoverAppController.adsConfig!!.languageNative.show) {
            binding.adsContainer.visibility = View.GONE

        } else {
            var templateView: TemplateView = binding.templateBottom

            binding.adsContainer.visibility = View.VISIBLE

            val adSize = AnalyticsHelper.getRemoteString("language_native_size")
            // With "big", the search card and btnNext stay hidden from hideLanguageViews, and only
            // btnNextStep and the large template show, in a 220sdp-tall container.
            if (adSize == "big") {
                hideLanguageViews()
                binding.btnNextStep.visibility = View.VISIBLE
                binding.largeTemplate.visibility = View.VISIBLE
                templateView = binding.largeTemplate
                val height = resources.getDimensionPixelSize(R.dimen._220sdp)
                val params = binding.adsContainer.layoutParams
                params.height = height
                binding.adsContainer.layoutParams = params
            } else {
                // For any other size, the remote boolean picks the top template when true and the
                // bottom one when false, inside a 100sdp-tall container.
                val normalAdUnit = AnalyticsHelper.getRemoteBoolean("language_native_control")
                hideLanguageViews()
                if (normalAdUnit) {
                    binding.templateTop.visibility = View.VISIBLE
                    templateView = binding.templateTop
                } else {
                    binding.templateBottom.visibility = View.VISIBLE
                    templateView = binding.templateBottom
                }
                binding.btnNext.visibility = View.VISIBLE
                binding.cardSearch.visibility = View.VISIBLE

                val height = resources.getDimensionPixelSize(R.dimen._100sdp)

                val params = binding.adsContainer.layoutParams
                params.height = height
                binding.adsContainer.layoutParams = params
            }

            //load ad
            RecoverAppController.adsConfig?.let {
                // The loader gets the chosen template, the loading and ad layouts, and the
                // container.
                NativeAdLoader(
                    this,
                    it.languageNative.key,
                    templateView,
                    binding.lrLoading,
                    binding.rlAds,
                    binding.adsContainer,
                    showNativeAd
                ).load()
            }
        }

        // Initialize language list
        lanArr = ArrayList()
        // Fourteen entries, with English at index 3; each holds a display name, a locale code
        // passed on to Locale, and a flag image path.
        lanArr.add(LanguageItem("Afrikaans", "af", "flags/flag_south_africa.png"))
        lanArr.add(LanguageItem("Arabic", "ar", "flags/flag_saudi_arabia.png"))
        lanArr.add(LanguageItem("Dutch", "nl", "flags/flag_netherlands.png"))
        lanArr.add(
            LanguageItem(
                "English (Default)", "en", "flags/flag_united_kingdom.png"
            )
        )
        lanArr.add(LanguageItem("French", "fr", "flags/flag_saint_martin.png"))
        lanArr.add(LanguageItem("German", "de", "flags/flag_germany.png"))
        lanArr.add(LanguageItem("Hindi", "hi", "flags/flag_india.png"))
        lanArr.add(LanguageItem("Indonesian", "in", "flags/flag_indonesia.png"))
        lanArr.add(LanguageItem("Italian", "it", "flags/flag_italy.png"))
        lanArr.add(LanguageItem("Japanese", "ja", "flags/flag_japan.png"))
        lanArr.add(LanguageItem("Portuguese", "pt", "flags/flag_portugal.png"))
        lanArr.add(LanguageItem("Russian", "ru", "flags/flag_russian_federation.png"))
        lanArr.add(LanguageItem("Spanish", "es", "flags/flag_spain.png"))
        lanArr.add(LanguageItem("Turkish", "tr", "flags/flag_turkey.png"))

        // Set up RecyclerView
        languageRecyclerView.layoutManager = LinearLayoutManager(this)
        // Item animations are off, so filtering swaps rows without animating.
        languageRecyclerView.itemAnimator = null
        languageAdapter =
            LanguageAdapter(lanArr, this)
        languageRecyclerView.adapter = languageAdapter
        searchText = findViewById(R.id.searchText)
        // The visit is recorded before isRepeatVisit is checked, so the event name reflects the
        // state after this visit is counted.
        pref.recordVisit()
        AnalyticsHelper.logEvent(
            this,
            if (pref.isRepeatVisit()) "LanguageScreen_Next" else "LanguageScreen_First"
        )

        // Add TextWatcher to filter the languages based on the search query
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                try {
                    // Freezing layout and clearing the view pool before the text changes keeps the
                    // list from laying out while the adapter data is about to be replaced.
                    languageRecyclerView.isLayoutFrozen = true
                    languageRecyclerView.stopScroll()
                    languageRecyclerView.recycledViewPool.clear()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No implementation needed here
            }

            // Each change posts its own task, so typing three letters runs the filter three times.
            // Each task reads the Editable as it is 500 ms later and unfreezes the layout.
            override fun afterTextChanged(s: Editable?) {
                // The no-argument Handler binds to the calling thread's looper, which here is the
                // main thread.
                Handler().postDelayed({
                    languageAdapter?.filter(s.toString())
                    languageRecyclerView.isLayoutFrozen = false
                }, 500)
            }
        })

        btnNext.setOnClickListener {
            // Sends the language of the current default locale, which a tap on a row sets to the pick.
            changeLanguage(Locale.getDefault().language)
        }

        // btnNextStep is the next button shown with the large ad layout; it does the same as
        // btnNext.
        binding.btnNextStep.setOnClickListener {
            changeLanguage(Locale.getDefault().language)
        }

    }

    /**
     * Hides the search card, both next buttons and all three ad templates; callers then show the
     * ones their layout needs.
     */
    fun hideLanguageViews() {
        binding.cardSearch.visibility = View.GONE
        binding.btnNextStep.visibility = View.GONE
        binding.btnNext.visibility = View.GONE
        binding.templateTop.visibility = View.GONE
        binding.templateBottom.visibility = View.GONE
        binding.largeTemplate.visibility = View.GONE

    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume; this class never sets it to true.
        isResumed = false
    }
}
